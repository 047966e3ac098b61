/*
 * Tests a ray against an axis-aligned box placed at the transform's translation plus the stored
 * centre, and scores a hit by how near the ray passes to that centre. Only the translation of the
 * transform is used, so its rotation and scale do not change the tested box.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.math.Matrix4;

public class RayCollider extends AbstractCollider {
    // Single-character string fragments.
    public static String fragment1 = "n";
    public static String fragment2 = "e";
    public static String fragment3 = "q";
    public static String fragment4 = "=";
    public static String fragment5 = "t";
    public static String fragment6 = "g";
    public static String fragment7 = "N";
    public static String fragment8 = "r";
    public static String fragment9 = "T";
    public static String fragment10 = "t";
    public static String fragment11 = "V";
    public static String fragment12 = "2";
    public static String fragment13 = "U";
    public static String spareTextA = "";
    public static String spareTextB = "";
    public static String spareTextC = "";
    public static String spareTextD = "";
    public static String spareTextR = "";
    public static String spareTextS = "";
    public static String spareTextT = "";
    public static String spareTextU = "";
    public static String spareTextV = "";
    public static String spareTextW = "";
    public static String spareTextX = "";
    public static String spareTextY = "";
    public static String spareTextZ = "";

    public RayCollider(com.badlogic.gdx.math.collision.BoundingBox bounds) {
        super(bounds);
    }

    @Override
    public float rayDistance(Matrix4 transform, com.badlogic.gdx.math.collision.Ray ray) {
        // Writes into the shared static scratch vector, whose contents are not valid after this
        // call returns.
        transform.getTranslation(AbstractCollider.scratchPoint);
        // The box's centre is added to the point, so the distance below is measured from that
        // offset centre.
        AbstractCollider.scratchPoint.add(center);
        // Slab test against a box of the stored full dimensions around the moved centre; a miss
        // goes straight to -1.
        if (com.badlogic.gdx.math.Intersector.intersectRayBoundsFast(ray, AbstractCollider.scratchPoint, dimensions)) {
            // Projection of the centre onto the ray, the parameter of the closest point on the
            // ray's line. It equals a distance only when ray.direction has unit length.
            float distance = ray.direction.dot(AbstractCollider.scratchPoint.x - ray.origin.x, AbstractCollider.scratchPoint.y - ray.origin.y, AbstractCollider.scratchPoint.z - ray.origin.z);
            // Returns the squared distance from the centre to that closest point, so smaller means
            // a more central hit. Example: origin (0,0,0), direction (0,0,-1) and centre (1,0,-5)
            // give projection 5, closest point (0,0,-5) and result 1.
            return AbstractCollider.scratchPoint.dst2(ray.origin.x + (ray.direction.x * distance), ray.origin.y + (ray.direction.y * distance), ray.origin.z + (ray.direction.z * distance));
        }
        return -1f;
    }
}
