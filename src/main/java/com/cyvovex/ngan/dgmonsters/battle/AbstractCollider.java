/*
 * Supplies the shared state for ray-testable boxes: a box centre and full size copied once from a
 * bounding box, plus one static scratch vector that subclasses reuse while testing a ray.
 * Subclasses add rayDistance from RayTestable and combine these fields with an instance transform
 * at query time.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.math.Vector3;

/**
 * Base for ray-testable boxes. The centre and dimensions are filled from the bounds only here, so
 * later changes to those bounds never reach this collider.
 */
public abstract class AbstractCollider implements RayTestable {
    // Single-character string fragments.
    public static String fragment1 = "W";
    public static String fragment2 = "U";
    public static String fragment3 = "5";
    public static String fragment4 = "=";
    public static String fragment5 = "d";
    public static String fragment6 = "b";
    public static String fragment7 = "b";
    public static String fragment8 = "V";
    public static String fragment9 = "w";
    public static String fragment10 = "=";
    public static String fragment11 = "o";
    public static String fragment12 = "c";
    public static String fragment13 = "E";
    public static String fragment14 = "b";
    public static String spareTextC = "";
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
    /**
     * Shared by every collider instance and overwritten by each ray test. Its value only means
     * something inside a single call, so two tests must not run at the same time.
     */
    protected static final Vector3 scratchPoint = new Vector3();
    /**
     * Box centre in the model's local space; RayCollider offsets it by the transform's translation
     * at each test.
     */
    public final Vector3 center = new Vector3();
    public final Vector3 dimensions = new Vector3();

    /**
     * Reads the centre and the full extent per axis (max minus min) from the box. Both vectors are
     * final, so they are filled only here.
     */
    public AbstractCollider(com.badlogic.gdx.math.collision.BoundingBox bounds) {
        bounds.getCenter(this.center);
        bounds.getDimensions(this.dimensions);
    }
}
