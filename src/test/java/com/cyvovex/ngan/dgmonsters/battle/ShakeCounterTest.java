package com.cyvovex.ngan.dgmonsters.battle;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.badlogic.gdx.audio.Sound;

public class ShakeCounterTest {
    private final int[] plays = new int[1];
    private final Sound sound = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
            (proxy, method, args) -> {
                if (method.getName().equals("play")) plays[0]++;
                return method.getReturnType() == long.class ? 0L : null;
            });

    @Test
    public void countsAShakeOnlyPastTheThresholdAndAfterTheSignTurns() {
        // The settings screen builds the sensor with the stored sensitivity and feeds it readings.
        ShakeCounter sensor = new ShakeCounter(15f, sound);
        sensor.update(15f);    // equal to the threshold: not a shake
        sensor.update(-14f);
        assertEquals(0, sensor.getCount());
        sensor.update(16f);    // past it: counted, with the shake sound
        sensor.update(20f);    // same sign again: not re-armed
        assertEquals(1, sensor.getCount());
        sensor.update(-16f);   // the swing back counts
        assertEquals(2, sensor.getCount());
        assertEquals(2, plays[0]);

        // Restore lowers the threshold on the same sensor.
        sensor.setThreshold(5f);
        sensor.update(6f);
        assertEquals(3, sensor.getCount());
    }
}
