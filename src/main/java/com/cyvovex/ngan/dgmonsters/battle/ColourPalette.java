package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Evolution rules read by PetSimulator.tryEvolve, indexed [deviceVersion][j]. For each version
 * evolveFrom, evolveTo and the four ranges are aligned on j; each range is an inclusive
 * {min, max}. stage holds the stage class of each form, [deviceVersion][form]: below 2 the form
 * evolves by its care counts, 2 and up are adults that evolve by battles (versions 6 and up
 * also from stage 3). colourSets are the exchange patterns handed out for a scanned monster.
 */
public class ColourPalette {

	static final int ANY = 255;

	static final int[] LOW_STAGES = {0, 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3};
	static final int[] HIGH_STAGES = {0, 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4};

	// {from, to, callMin, callMax, trainMin, trainMax, overfeedMin, overfeedMax, sleepDistMin, sleepDistMax}
	static final int[][] LOW_RULES = {
			{0, 1, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{1, 2, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{2, 3, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{2, 4, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{3, 5, 0, 2, 16, ANY, 0, 3, 0, ANY},
			{3, 6, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{3, 7, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{4, 8, 0, 2, 16, ANY, 0, 3, 0, ANY},
			{4, 9, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{4, 10, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{5, 11, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{6, 12, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{7, 13, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{8, 14, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{9, 11, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{10, 12, 0, ANY, 0, ANY, 0, ANY, 0, ANY}};

	// Versions 6 and up judge calls plus sleep disturbances against callRange, and training.
	static final int[][] HIGH_RULES = {
			{0, 1, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{1, 2, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{2, 3, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{2, 4, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{3, 5, 0, 2, 16, ANY, 0, ANY, 0, ANY},
			{3, 6, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{3, 7, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{4, 8, 0, 2, 16, ANY, 0, ANY, 0, ANY},
			{4, 9, 0, 2, 0, ANY, 0, ANY, 0, ANY},
			{4, 10, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{5, 11, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{5, 12, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{6, 12, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{6, 13, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{7, 13, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{7, 14, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{8, 14, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{8, 15, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{9, 15, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{9, 16, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{10, 16, 0, 5, 0, ANY, 0, ANY, 0, ANY},
			{10, 11, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{11, 17, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{12, 18, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{13, 19, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{14, 20, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{15, 17, 0, ANY, 0, ANY, 0, ANY, 0, ANY},
			{16, 18, 0, ANY, 0, ANY, 0, ANY, 0, ANY}};

	public static int[][] stage = new int[BattleTables.VERSION_COUNT][];
	public static int[][] evolveFrom = new int[BattleTables.VERSION_COUNT][];
	public static int[][] evolveTo = new int[BattleTables.VERSION_COUNT][];
	public static int[][][] callRange = new int[BattleTables.VERSION_COUNT][][];
	public static int[][][] trainRange = new int[BattleTables.VERSION_COUNT][][];
	public static int[][][] overfeedRange = new int[BattleTables.VERSION_COUNT][][];
	public static int[][][] sleepDistRange = new int[BattleTables.VERSION_COUNT][][];

	// 1 marks a strong exchange (two hit points), 0 a plain one; rows are shuffled in place.
	public static int[][] colourSets = {
			{0, 0, 0, 0, 1},
			{0, 0, 0, 1, 1},
			{0, 0, 1, 1, 1},
			{0, 1, 1, 1, 1},
			{1, 1, 1, 1, 1}};

	static {
		for (int v = 0; v < BattleTables.VERSION_COUNT; v++) {
			// The same threshold as BattleScreen2.isHighTier.
			boolean highTier = v >= 6;
			int[][] rules = highTier ? HIGH_RULES : LOW_RULES;
			stage[v] = highTier ? HIGH_STAGES : LOW_STAGES;
			evolveFrom[v] = new int[rules.length];
			evolveTo[v] = new int[rules.length];
			callRange[v] = new int[rules.length][];
			trainRange[v] = new int[rules.length][];
			overfeedRange[v] = new int[rules.length][];
			sleepDistRange[v] = new int[rules.length][];
			for (int j = 0; j < rules.length; j++) {
				evolveFrom[v][j] = rules[j][0];
				evolveTo[v][j] = rules[j][1];
				callRange[v][j] = new int[] {rules[j][2], rules[j][3]};
				trainRange[v][j] = new int[] {rules[j][4], rules[j][5]};
				overfeedRange[v][j] = new int[] {rules[j][6], rules[j][7]};
				sleepDistRange[v][j] = new int[] {rules[j][8], rules[j][9]};
			}
		}
	}
}
