package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Type of the device actors' battleState field; no member of it is used.
 */
public class BattleState {
}
