/*
 * Sets up the battle view and manages its on-screen controls. initScene builds the 3D side: an
 * environment holding modelBatch2, a camera (camera3) that the two batches are built on, and two
 * same-sized offscreen buffers sized from the shared static screenViewport. refreshButtons lays
 * out the HUD over four device slots. Each slot is backed by a pair of actors, and isBoss(slot)
 * picks which one of the pair is used. The static busy flag and GameScreen.screenIndex decide
 * which slots are shown and enabled.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.cyvovex.ngan.dgmonsters.GameScreen;
import com.cyvovex.ngan.dgmonsters.render.ClockHud;
import com.cyvovex.ngan.dgmonsters.render.DgMonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.DigitalClockActor;
import com.cyvovex.ngan.dgmonsters.render.LockedDeviceActor;
import com.cyvovex.ngan.dgmonsters.render.MonsterAssets;
import com.cyvovex.ngan.dgmonsters.render.MonsterPanel;
import net.mgsx.gltf.scene3d.lights.DirectionalLightEx;

public class BattleScreen extends c.a.a.j implements c.a.a.o {

	public static com.badlogic.gdx.graphics.j overlayCamera;
	public static com.badlogic.gdx.utils.c1.c_2 screenViewport;
	/**
	 * Chooses the layout in refreshButtons. While true, all four slots are shown and enabled and
	 * the screen-index switch never runs.
	 */
	public static boolean busy;
	public static boolean[] flags;
	
	com.badlogic.gdx.graphics.glutils.d_2 depthBuffer;
	com.badlogic.gdx.graphics.e_2 cameraRig;
	com.badlogic.gdx.graphics.k camera3;
	com.badlogic.gdx.graphics.t.r.d_2 modelBatch;
	com.badlogic.gdx.graphics.t.m.c_2 modelBatch2;
	DirectionalLightEx directionalLight;
	com.badlogic.gdx.graphics.t.f modelBatch3;
	com.badlogic.gdx.graphics.t.g materialA;
	ColliderActor bottomLayer;
	ColliderActor middleLayer;
	ColliderActor effect;
	com.badlogic.gdx.graphics.t.c_2 environment;
	
	com.badlogic.gdx.graphics.t.l.c_2 animationB;
	
	com.badlogic.gdx.graphics.glutils.d_2 frameBuffer;
	
	/**
	 * Created at declaration, so it is non-null even before initScene runs.
	 */
	com.badlogic.gdx.utils.a_2<ColliderActor> colliders = new com.badlogic.gdx.utils.a_2<>();
	
	MonsterPanel bounds2;
	DigitalClockActor deviceA;
	LockedDeviceActor lockedDeviceA;
	MonsterAssets deviceB;
	LockedDeviceActor archerView;
	ClockHud deviceC;
	LockedDeviceActor achievementData;
	DgMonsterAssets deviceD;
	LockedDeviceActor lockedDeviceD;
	
	ImageButton leftButton;
	ImageButton rightButton;
	ImageButton dmIconButton;
	
	
	void initScene() {
		// Width and height are read once here, so camera3 keeps these sizes until initScene runs
		// again.
		float width = c.a.a.g.b.getWidth(), height = c.a.a.g.b.getHeight();
		
		modelBatch3 = new com.badlogic.gdx.graphics.t.f();
		
		modelBatch2 = new com.badlogic.gdx.graphics.t.m.c_2()
				.set(
						.8f, .8f, .8f,
						-1f, -1f, -1f);

		directionalLight = new DirectionalLightEx();
		directionalLight.color.b(new Color(.8f, .8f, .8f, 1f));

		environment = new com.badlogic.gdx.graphics.t.c_2();
		environment.set(new com.badlogic.gdx.graphics.t.k.b_2(com.badlogic.gdx.graphics.t.k.b_2.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
		// modelBatch2 is added to the environment only after the colour attribute is set, so the
		// environment ends up holding both.
		environment.add(modelBatch2);

		// camera3 is fully set up and b() is called before modelBatch and animationB are built
		// from it. Moving their construction above this block would hand them a null camera.
		camera3 = new com.badlogic.gdx.graphics.k(67f, width, height);
		camera3.a.set(0f, 0f, 68f);
		camera3.a(0f, 0f, 0f);
		camera3.h = 1f;
		camera3.i = 1000;
		camera3.b();
		
		
		modelBatch = new com.badlogic.gdx.graphics.t.r.d_2(camera3);
		
		animationB = new com.badlogic.gdx.graphics.t.l.c_2(new com.badlogic.gdx.graphics.t.l.a_2(camera3));
		
		// Both buffers take their size from the static screenViewport. It must be assigned before
		// initScene, or this line throws a NullPointerException.
		frameBuffer = new com.badlogic.gdx.graphics.glutils.d_2(com.badlogic.gdx.graphics.l.c_2.RGBA8888, screenViewport.e(), screenViewport.d(), false);
		depthBuffer = new com.badlogic.gdx.graphics.glutils.d_2(com.badlogic.gdx.graphics.l.c_2.RGBA8888, screenViewport.e(), screenViewport.d(), false);
		
        cameraRig = new com.badlogic.gdx.graphics.e_2();
	}
	
	
	
	
	
	// Shows all device buttons while busy; otherwise only the one for the current screen index.
	public void refreshButtons() {
		c.a.a.w.a.b_2 device;
		// The busy branch enables every slot at once and hides dmIconButton, so the ready check
		// below does not apply here.
		if (busy) {
			hidePrevButton();
			showRightButton();
			
			// Only the actor that isBoss picks is touched. The other actor of the pair keeps
			// whatever visibility and touchability it already had. device is reused to hold the
			// chosen actor so that setTouchable hits the same one.
			if (!isBoss(0)) {
				deviceA.setVisible(true);
				device = deviceA;
			} else {
				lockedDeviceA.setVisible(true);
				device = lockedDeviceA;
			}
			device.setTouchable(c.a.a.w.a.i.enabled);
			
			if (!isBoss(1)) {
				deviceB.setVisible(true);
				device = deviceB;
			} else {
				archerView.setVisible(true);
				device = archerView;
			}
			device.setTouchable(c.a.a.w.a.i.enabled);
			
			if (!isBoss(2)) {
				deviceC.setVisible(true);
				device = deviceC;
			} else {
				achievementData.setVisible(true);
				device = achievementData;
			}
			device.setTouchable(c.a.a.w.a.i.enabled);
			
			if (!isBoss(3)) {
				deviceD.setVisible(true);
				device = deviceD;
			} else {
				lockedDeviceD.setVisible(true);
				device = lockedDeviceD;
			}
			device.setTouchable(c.a.a.w.a.i.enabled);
			
			bounds2.setVisible(true);
			dmIconButton.setVisible(false);
			// Returning here skips the screen-index switch. Without it, the switch would hide
			// three of the four slots just enabled.
			return;
		}
		hideNextButton();
		showLeftButton();
		bounds2.setVisible(false);
		if (isReady()) {
			// Puts the button's far corner at (overlayCamera.j, overlayCamera.k). For example,
			// with j=480, k=800 and a 64×64 button, it lands at (416, 736).
			dmIconButton.setPosition(overlayCamera.j - dmIconButton.getWidth(), overlayCamera.k - dmIconButton.getHeight());
			dmIconButton.setVisible(true);
			setControlsVisible(false);
		} else {
			dmIconButton.setVisible(false);
			setControlsVisible(true);
		}
		// shut is never changed, so every slot that is not the current one is hidden, and
		// disenable disables it.
		boolean shut = false;
		c.a.a.w.a.i disenable = c.a.a.w.a.i.disabled;
		// An index outside 0 to 3 matches no case. In that case no slot changes and the previous
		// visibility stays.
		switch (GameScreen.screenIndex) {
		case 0:
		if (!isBoss(0)) {
			deviceA.setVisible(true);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(true);
			device = lockedDeviceA;
		}
		device.setTouchable(c.a.a.w.a.i.enabled);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			archerView.setVisible(shut);
			device = archerView;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			achievementData.setVisible(shut);
			device = achievementData;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(shut);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		}
		device.setTouchable(disenable);
		break;

		case 1:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(true);
			device = deviceB;
		} else {
			archerView.setVisible(true);
			device = archerView;
		}
		device.setTouchable(c.a.a.w.a.i.enabled);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			achievementData.setVisible(shut);
			device = achievementData;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(shut);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		}
		device.setTouchable(disenable);
		break;

		case 2:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			archerView.setVisible(shut);
			device = archerView;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(true);
			device = deviceC;
		} else {
			achievementData.setVisible(true);
			device = achievementData;
		}
		device.setTouchable(c.a.a.w.a.i.enabled);
		
		// The test is reversed compared with the other cases, but it still pairs isBoss(3) with
		// lockedDeviceD and the other outcome with deviceD.
		if (isBoss(3)) {
			lockedDeviceD.setVisible(shut);
			device = lockedDeviceD;
		} else {
			deviceD.setVisible(shut);
			device = deviceD;
		}
		device.setTouchable(disenable);
		break;

		case 3:
		if (!isBoss(0)) {
			deviceA.setVisible(shut);
			device = deviceA;
		} else {
			lockedDeviceA.setVisible(shut);
			device = lockedDeviceA;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(1)) {
			deviceB.setVisible(shut);
			device = deviceB;
		} else {
			archerView.setVisible(shut);
			device = archerView;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(2)) {
			deviceC.setVisible(shut);
			device = deviceC;
		} else {
			achievementData.setVisible(shut);
			device = achievementData;
		}
		device.setTouchable(disenable);
		
		if (!isBoss(3)) {
			deviceD.setVisible(true);
			device = deviceD;
		} else {
			lockedDeviceD.setVisible(true);
			device = lockedDeviceD;
		}
		device.setTouchable(c.a.a.w.a.i.enabled);
		break;

		}
	}
	
	
	
	/**
	 * Visibility and touchability are set together so the button both appears and accepts input.
	 */
	public void showLeftButton() {
		leftButton.setVisible(true);
		leftButton.setTouchable(c.a.a.w.a.i.enabled);
	}
	
	public void showRightButton() {
		rightButton.setVisible(true);
		rightButton.setTouchable(c.a.a.w.a.i.enabled);
	}
	
	
	
}
