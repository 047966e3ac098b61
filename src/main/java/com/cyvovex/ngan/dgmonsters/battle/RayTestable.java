/*
 * Contract for shapes that place themselves by a transform and measure a ray against themselves.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.math.Matrix4;

public interface RayTestable {
    float rayDistance(Matrix4 transform, com.badlogic.gdx.math.collision.Ray ray);
}
