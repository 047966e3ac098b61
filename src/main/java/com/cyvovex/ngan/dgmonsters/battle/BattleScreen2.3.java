/*
 * Resolves battles and grows units held in numbered slots, working through static arrays indexed
 * by slot (timers, state codes, aggression flags, roll records) and the per-slot getters and
 * setters of GameScreen.game. simulateOutcomes turns two units' powers, weights and modes into a
 * win probability and rolls five exchanges. isResolved plays exchange arrays out as hit points.
 * resolveEncounter stores rolls and hands off to recover or recoverPassive, while grow and
 * advanceLevel raise points, bonus stat, level and energy against GrowthTable caps and finish by
 * setting a slot state code. The shared random and the static arrays must exist before any method
 * runs.
 */
package com.cyvovex.ngan.dgmonsters.battle;

import com.cyvovex.ngan.dgmonsters.GameScreen;
import java.util.Random;

// Battle resolution and unit growth logic; the class's remaining members live elsewhere.
public class BattleScreen2 extends c.a.a.j implements c.a.a.o {


	public static boolean initialized2;
	public static boolean flagA[];
	public static boolean aggressive[], disabled[];
	public static int slotStates[];//state code of each slot's current action
	public static float slotTimers[];
	public static Random random;
	public static int cellIds[];
	public static int firstRolls[], secondRolls[];
	public static String infoText, ArrowLabelText;
	public static String pendulum4BackdropPath;

	com.badlogic.gdx.graphics.t.m.c_2 modelBatch2;
	com.badlogic.gdx.graphics.t.f renderer;
	public c.a.a.f game;
	public c.a.a.w.a.h overlayStage;

    public static boolean hasAvailableTarget(int slotIndex, int checkResult, float timer) {
		// A high-tier monster at full energy qualifies when it has any positive target entry
		if (slotIndex > 5 && timer == GrowthTable.maxEnergy[slotIndex][checkResult]) {
			for (int i = 0; i < MonsterTable.evolutions[checkResult].length; i++) {
				if (MonsterTable.evolutions[checkResult][i] > 0) return true;
			}
		}
		return false;
	}


	/**
	 * Each side starts with three hit points; unit 0 loses 1 when dmg0[i] is 1 and action1[i] is
	 * 0, or 2 when action1[i] is 1, and the same holds the other way round for unit 1. Example:
	 * dmg0 {1,1} and action1 {1,0} take hp0 from 3 to 1 to 0, and the result is true.
	 */
	public static boolean isResolved(int slot0, int action0[], int dmg0[], int slot1, int action1[], int dmg1[]) {
		cellIds[slot0] = 0;
		cellIds[slot1] = 0;
		int hp0 = 3, hp1 = 3;
		// The loop is bounded by action0.length, so the other three arrays must be at least that
		// long; it stops once either side reaches zero, leaving both cellIds entries equal to the
		// number of exchanges played.
		for (int i = 0; i < action0.length && hp0 > 0 && hp1 > 0; i++) {

			if (dmg0[i] == 1) {
				if (action1[i] == 0)
					hp0--;
				else if (action1[i] == 1)
					hp0 -= 2;
			}
			if (dmg1[i] == 1) {
				if (action0[i] == 0)
					hp1--;
				else if (action0[i] == 1)
					hp1 -= 2;
			}
			cellIds[slot0]++;
			cellIds[slot1]++;

		}
		// True whenever unit 0 ran out, even if unit 1 fell in the same exchange.
		return hp0 == 0 || hp0 < 0;
	}

	// Rolls five exchanges: 0 means player 0 wins the exchange, 1 means the opponent does
	public static int[] simulateOutcomes(int p0c0, int p0c1, int p0c2, int p0c3, int p1c0, int p1c1, int p1c2, int p1c3) {
		int choice[] = new int[5];

		// The second parameter of each side is its weight; both zero become 1 so the total below
		// is never zero.
		float weight0 = p0c1, weight1 = p1c1;
		float lucrePlayer0 = 0, lucreOpponential = 0;

		if (weight0 == 0 && weight1 == 0) {
			weight0 = 1;
			weight1 = 1;
		}
		// Power is looked up by each side's first and third parameters.
		float power0 = MonsterTable.power[p0c0][p0c2];
		float power1 = MonsterTable.power[p1c0][p1c2];

		// each mode beats one of the other two; the winner adds its power once more
		switch (p0c3) {
			case 1:
				if (p1c3 == 2) {
					lucreOpponential = power1;
				} else if (p1c3 == 3) {
					lucrePlayer0 = power0;
				}
				break;
			case 2:
				if (p1c3 == 1) {
					lucrePlayer0 = power0;
				} else if (p1c3 == 3) {
					lucreOpponential = power1;
				}
				break;
			case 3:
				if (p1c3 == 1) {
					lucreOpponential = power1;
				} else if (p1c3 == 2) {
					lucrePlayer0 = power0;
				}
				break;
		}
		float total = weight0 + weight1;
		float share0 = weight0 / total;
		float share1 = weight1 / total;
		// Each score is twice the power, plus any mode bonus, plus twice the power scaled by the
		// weight share. Example: powers 10 and 10, weights 1 and 1, mode 2 against mode 1 gives
		// load 20+10+10=40, recoil 20+0+10=30, p = 40/70, about 0.57.
		float load = power0 * 2 + lucrePlayer0 + share0 * 2 * power0;
		float recoil = power1 * 2 + lucreOpponential + share1 * 2 * power1;
		// If both powers are zero, p is NaN, the comparison below is always false and every
		// exchange goes to the opponent.
		float p = load / (load + recoil);
		c.a.a.g.a.b("selfandopponentscore",
				"self score: " + String.valueOf(load) + " opp score:  " + String.valueOf(recoil) + " self win probability: "
				+ String.valueOf(p));
		for (int i = 0; i < 5; i++) {
			if (random.nextFloat() < p)
				choice[i] = 0;
			else
				choice[i] = 1;
		}
		return choice;


	}

	/**
	 * Clears timer and energy and sets flagA for slot p; a real evolutions target is recorded as
	 * the next variant, with the current one kept as previous, before the transform starts under
	 * state 403, and state 34 is used otherwise.
	 */
	public static void attack(int p, int layer, int monsterIndex) {
		// 100 marks "no transform target"
		slotTimers[p] = 0;
		flagA[p] = true;
		GameScreen.game.setEnergy(0.0F, p);
		if (MonsterTable.evolutions[layer][monsterIndex] != 100) {
			slotStates[p] = 403;
			GameScreen.game.setPreviousVariant(GameScreen.game.getVariant(p), p);
			GameScreen.game.setNextVariant(MonsterTable.evolutions[layer][monsterIndex], p);
			GameScreen.game.beginTransform(p);
		} else
			slotStates[p] = 34;
	}


	public static void resolveEncounter(boolean kai, int p) {
		int firstRoll = GameScreen.game.getFirstRoll();
		GameScreen.game.getSecondRoll();
		// In the boss branch the rolls and aggression are stored under p, but recoverPassive is
		// applied to GameScreen.activeSlot.
		if (isBoss(GameScreen.activeSlot) && isHighTier(firstRoll)) {
			aggressive[p] = kai;
			firstRolls[p] = GameScreen.game.getFirstRoll();
			secondRolls[p] = GameScreen.game.getSecondRoll();
			recoverPassive(GameScreen.activeSlot);
		} else {
			aggressive[p] = kai;
			firstRolls[p] = GameScreen.game.getFirstRoll();
			secondRolls[p] = GameScreen.game.getSecondRoll();
			recover(p);

		}

	}

	public static boolean rollOutcome(int p, int l, int rivalidx) {
		int a, b;
		// With a high-tier p or a boss rival, a is the rival's power and b the power at p and l;
		// otherwise both come from the affinity table with indices swapped.
		if (isHighTier(p) || isBoss(rivalidx)) {
			a = MonsterTable.power[GameScreen.game.getSpecies(rivalidx)][GameScreen.game.getVariant(rivalidx)];
			b = MonsterTable.power[p][l];
		} else {
			a = GrowthTable.affinity[GameScreen.game.getVariant(rivalidx)][l];
			b = GrowthTable.affinity[l][GameScreen.game.getVariant(rivalidx)];
		}
		// Values below a make the rival aggressive and return false; example: a 3 and b 7 give
		// that outcome a 30% chance. Random.nextInt throws if a plus b is not positive.
		int val = random.nextInt(b + a);
		if (val < a) {
			aggressive[rivalidx] = true;
			return false;
		} else {
			aggressive[rivalidx] = false;
			return true;
		}

	}

	/**
	 * Adds n only while points are at or below the level cap, then clamps into 0 to cap. Example:
	 * cap 10, points 9, n 5 gives 14, then 10.
	 */
	public static void adjustClamped(int p, int n) {
		if (GameScreen.game.getPoints(p) <= GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)])
			GameScreen.game.setPoints(GameScreen.game.getPoints(p) + n, p);
		if (GameScreen.game.getPoints(p) < 0)
			GameScreen.game.setPoints(0, p);
		if (GameScreen.game.getPoints(p) > GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)])
			GameScreen.game.setPoints(GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
	}


	/**
	 * Takes 4 from both energy and bonus stat, flooring each at zero. An aggressive slot gets a
	 * reward at 20% and always one more attack count; otherwise the reward chance is 50%.
	 */
	public static void recover(int p) {
		slotStates[p] = 41;
		slotTimers[p] = 0;
		flagA[p] = true;
		GameScreen.game.setRecoveryCount(GameScreen.game.getRecoveryCount(p) + 1, p);
		GameScreen.game.setEnergy(GameScreen.game.getEnergy(p) - 4.0F, p);
		GameScreen.game.setBonusStat(GameScreen.game.getBonusStat(p) - 4, p);
		if (GameScreen.game.getBonusStat(p) < 0)
			GameScreen.game.setBonusStat(0, p);
		if (GameScreen.game.getEnergy(p) < 0)
			GameScreen.game.setEnergy(0.0F, p);

		if (aggressive[p]) {
			if (random.nextInt(100) < 20)
				GameScreen.game.setRewardCount(GameScreen.game.getRewardCount(p) + 1, p);
			GameScreen.game.setAttackCount(GameScreen.game.getAttackCount(p) + 1, p);
		} else {
			if (random.nextInt(100) < 50)
				GameScreen.game.setRewardCount(GameScreen.game.getRewardCount(p) + 1, p);
		}
	}

	/**
	 * Same as recover but with state 408, and an aggressive slot gains only the attack count,
	 * never a reward.
	 */
	public static void  recoverPassive(int p) {
		slotStates[p] = 408;
		slotTimers[p] = 0;
		flagA[p] = true;
		GameScreen.game.setRecoveryCount(GameScreen.game.getRecoveryCount(p) + 1, p);
		GameScreen.game.setEnergy(GameScreen.game.getEnergy(p) - 4.0F, p);
		GameScreen.game.setBonusStat(GameScreen.game.getBonusStat(p) - 4, p);
		if (GameScreen.game.getBonusStat(p) < 0)
			GameScreen.game.setBonusStat(0, p);
		if (GameScreen.game.getEnergy(p) < 0)
			GameScreen.game.setEnergy(0.0F, p);

		if (aggressive[p]) {


			GameScreen.game.setAttackCount(GameScreen.game.getAttackCount(p) + 1, p);
		} else {
			if (random.nextInt(100) < 50)
				GameScreen.game.setRewardCount(GameScreen.game.getRewardCount(p) + 1, p);
		}

	}

	public static void advanceLevel(int p) {
		// A pending status flag is cleared by setting status 11.
		if (GameScreen.game.hasStatusFlag(p)) {
			GameScreen.game.setStatus(11, p);
			GameScreen.game.setStatusFlag(false, p);
		}

		if (GameScreen.game.getLevel(p) < GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) {
			// Base plus bonus is held to at most 99; every call that ends there bumps the overflow
			// count for species above 5.
			if ((GameScreen.game.getBonusStat(p) + GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) < 99) {
				GameScreen.game.setBonusStat(GameScreen.game.getBonusStat(p) + 1, p);
			}
			if ((GameScreen.game.getBonusStat(p) + GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) >= 99) {
				GameScreen.game.setBonusStat(99 - GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
				if (GameScreen.game.getSpecies(p) > 5)
					GameScreen.game.setOverflowCount(GameScreen.game.getOverflowCount(p) + 1, p);
			}

		}

		// A level already at the cap still rises by one here, which the check below then catches.
		if (GameScreen.game.getLevel(p) <= GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) {
			GameScreen.game.setLevel(GameScreen.game.getLevel(p) + 1, p);
		}

		if (GameScreen.game.getLevel(p) < 0)
			GameScreen.game.setLevel(0, p);
		// Going over the cap sets state 23, counts the capping only the first time via isCapped,
		// and pulls the level back to the cap; otherwise state 21.
		if (GameScreen.game.getLevel(p) > GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) {
			slotStates[p] = 23;
			if (!GameScreen.game.isCapped(p)) {
				GameScreen.game.setCappedCount(GameScreen.game.getCappedCount(p) + 1, p);
				GameScreen.game.setCapped(true, p);
			}
			GameScreen.game.setLevel(GrowthTable.levelCap[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
		} else
			slotStates[p] = 21;

	}


	public static void grow(int p) {
		if (GameScreen.game.hasStatusFlag(p)) {
			GameScreen.game.setStatus(11, p);
			GameScreen.game.setStatusFlag(false, p);
		}

		adjustClamped(p, 1);

		// Bonus rises by 2 but base plus bonus stays at most 99; example: base 60, bonus 38
		// becomes 40, then is clamped to 39.
		if ((GameScreen.game.getBonusStat(p) + GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) < 99) {
			GameScreen.game.setBonusStat(GameScreen.game.getBonusStat(p) + 2, p);
		}
		if ((GameScreen.game.getBonusStat(p) + GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)]) >= 99) {
			GameScreen.game.setBonusStat(99 - GrowthTable.baseStat[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
			if (GameScreen.game.getSpecies(p) > 5)
				GameScreen.game.setOverflowCount(GameScreen.game.getOverflowCount(p) + 1, p);
		}
		// Energy gains 1, or 0.25 for a boss, capped at maxEnergy for the species and variant.
		if (!isBoss(p)) {
			GameScreen.game.setEnergy(GameScreen.game.getEnergy(p) + 1.0F, p);//+1 if not boss
			if (GameScreen.game.getEnergy(p) > GrowthTable.maxEnergy[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)])
				GameScreen.game.setEnergy(GrowthTable.maxEnergy[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
		} else {
			GameScreen.game.setEnergy(GameScreen.game.getEnergy(p) + 0.25f, p);//+0.25 if boss
			if (GameScreen.game.getEnergy(p) > GrowthTable.maxEnergy[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)])
				GameScreen.game.setEnergy(GrowthTable.maxEnergy[GameScreen.game.getSpecies(p)][GameScreen.game.getVariant(p)], p);
		}
		slotStates[p] = 22;
	}

	/**
	 * Species 6 and above count as boss; isHighTier applies the same threshold to a raw number.
	 */
	public static boolean isBoss(int GameData) {
		if (GameScreen.game.getSpecies(GameData) >= 6)
			return true;
		else
			return false;
	}

	public static boolean isHighTier(int range) {
		if (range >= 6)
			return true;
		else
			return false;
	}



}
