/*
 * Pairs a libGDX model instance with an optional RayTestable shape, so picking code can ask how
 * close a ray passes to the instance. The instance's own transform is passed to the shape on each
 * query, so moving the instance moves its test volume without touching the collider.
 */
package com.cyvovex.ngan.dgmonsters.battle;

public class ColliderActor extends com.badlogic.gdx.graphics.g3d.ModelInstance {
    // Single-character string fragments.
    public static String fragment1 = "F";
    public static String fragment2 = "U";
    public static String fragment3 = "Z";
    public static String fragment4 = "W";
    public static String fragment5 = "z";
    public static String fragment6 = "=";
    public static String fragment7 = "V";
    public static String fragment8 = "K";
    public static String fragment9 = "Y";
    public static String fragment10 = "=";
    public static String fragment11 = "3";
    public static String fragment12 = "2";
    public static String fragment13 = "T";
    public static String fragment14 = "O";
    public static String spareTextD = "";
    public static String spareTextE = "";
    public static String spareTextF = "";
    public static String spareTextG = "";
    public static String spareTextH = "";
    public static String spareTextI = "";
    public static String spareTextJ = "";
    public static String spareTextK = "";
    public static String spareTextL = "";
    public static String spareTextM = "";
    public static String spareTextN = "";
    public static String spareTextO = "";
    public static String spareTextP = "";
    public static String spareTextQ = "";
    /**
     * Left null by the constructor; until it is assigned, rayDistance reports a miss.
     */
    public RayTestable collider;

    public ColliderActor(com.badlogic.gdx.graphics.g3d.Model config) {
        super(config);
    }

    public float rayDistance(com.badlogic.gdx.math.collision.Ray ray) {
        // Returns -1 when no collider is set, the same value RayCollider uses for a miss, so
        // callers can treat any negative result as no hit.
        return this.collider == null ? -1f : this.collider.rayDistance(this.transform, ray);
    }
}
