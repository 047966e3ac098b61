package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Per-device, per-form data tables, indexed [deviceVersion][form]. There are 15 device versions;
 * versions 0 to 5 have 15 forms (0 to 14), the high-tier versions 6 to 14 have 21 forms (0 to 20).
 * Each form belongs to a phase (egg, baby I, baby II, child, adult, perfect, ultimate) and takes its
 * figures from the phase rows below. The evolution rules that go with these forms are in
 * ColourPalette.
 */
public class BattleTables {

	static final int VERSION_COUNT = 15;

	// Phase of each form: 0 egg, 1 baby I, 2 baby II, 3 child, 4 adult, 5 perfect, 6 ultimate.
	static final int[] LOW_PHASES = {0, 1, 2, 3, 3, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5};
	static final int[] HIGH_PHASES = {0, 1, 2, 3, 3, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6};

	// Figures per phase, in the phase order above.
	static final int[] PHASE_EVOLVE_MINUTES = {1, 10, 720, 1440, 2880, 2880, 2880};
	// Kept above the evolve minutes, so maturity never restarts the clock before a form may evolve.
	static final int[] PHASE_MATURITY_MINUTES = {1, 20, 1440, 2880, 4320, 4320, 4320};
	static final int[] PHASE_SLEEP_HOUR = {20, 20, 20, 20, 21, 22, 22};
	static final int[][] PHASE_HUNGER_MINUTES = {{30, 30}, {3, 5}, {30, 60}, {48, 72}, {60, 90}, {60, 90}, {60, 90}};
	// Above 4 from baby II on: updateHunger drops full hearts back to 4.
	static final int[] PHASE_MAX_HEARTS = {4, 4, 6, 6, 6, 6, 6};
	static final int[] PHASE_MAX_DP = {0, 12, 12, 24, 36, 48, 60};
	static final int[] PHASE_BASE_DP = {0, 6, 6, 12, 18, 24, 30};
	static final int[] PHASE_BASE_STAT = {5, 5, 10, 20, 30, 40, 50};
	static final int[] PHASE_BATTLE_POWER = {1, 5, 10, 20, 40, 60, 80};

	public static String[] versions = new String[VERSION_COUNT];
	// One sprite family per device version.
	public static String[] families = versions;

	public static String[][] names = new String[VERSION_COUNT][];
	public static String[][] monsterNames = names;

	public static int[][] evolveMinutes = new int[VERSION_COUNT][];
	public static int[][] maturityMinutes = new int[VERSION_COUNT][];
	public static int[][] sleepHour = new int[VERSION_COUNT][];
	public static int[][][] hungerMinutes = new int[VERSION_COUNT][][];
	public static int[][] maxHearts = new int[VERSION_COUNT][];
	public static int[][] maxDp = new int[VERSION_COUNT][];
	public static int[][] baseDp = new int[VERSION_COUNT][];
	public static int[][] baseStat = new int[VERSION_COUNT][];
	public static int[][] battlePower = new int[VERSION_COUNT][];

	/**
	 * Attribute of each form: 0 none, 1 to 3 the three attributes, each beating one of the other
	 * two. It is the mode that BattleScreen2.simulateOutcomes takes as its fourth argument. Only
	 * high-tier forms from the child phase on have one.
	 */
	public static int[][] power = new int[VERSION_COUNT][];
	public static int[][] monsterHps = power;

	// [form][form] tables of the slot pairing rules. 100 in evolutions means no joint target.
	public static int[][] evolutions = new int[21][21];
	public static int[][] weights = new int[21][21];
	public static int[][] affinity = new int[21][21];

	static {
		for (int v = 0; v < VERSION_COUNT; v++) {
			versions[v] = "Version " + (v + 1);
			// The same threshold as BattleScreen2.isHighTier.
			boolean highTier = v >= 6;
			int[] phases = highTier ? HIGH_PHASES : LOW_PHASES;
			int forms = phases.length;
			names[v] = new String[forms];
			evolveMinutes[v] = new int[forms];
			maturityMinutes[v] = new int[forms];
			sleepHour[v] = new int[forms];
			hungerMinutes[v] = new int[forms][];
			maxHearts[v] = new int[forms];
			maxDp[v] = new int[forms];
			baseDp[v] = new int[forms];
			baseStat[v] = new int[forms];
			battlePower[v] = new int[forms];
			power[v] = new int[forms];
			for (int f = 0; f < forms; f++) {
				int p = phases[f];
				names[v][f] = "Form " + (v + 1) + "-" + f;
				evolveMinutes[v][f] = PHASE_EVOLVE_MINUTES[p];
				maturityMinutes[v][f] = PHASE_MATURITY_MINUTES[p];
				sleepHour[v][f] = PHASE_SLEEP_HOUR[p];
				hungerMinutes[v][f] = PHASE_HUNGER_MINUTES[p];
				maxHearts[v][f] = PHASE_MAX_HEARTS[p];
				maxDp[v][f] = PHASE_MAX_DP[p];
				baseDp[v][f] = PHASE_BASE_DP[p];
				baseStat[v][f] = PHASE_BASE_STAT[p];
				battlePower[v][f] = PHASE_BATTLE_POWER[p] + (f % 3);
				power[v][f] = (highTier && p >= 3) ? 1 + (f % 3) : 0;
			}
		}
		// Two perfect forms (11 to 16) pair up into an ultimate form (17 to 20).
		for (int a = 0; a < 21; a++) {
			for (int b = 0; b < 21; b++) {
				boolean pair = a >= 11 && a <= 16 && b >= 11 && b <= 16;
				evolutions[a][b] = pair ? 17 + ((a + b) % 4) : 100;
				weights[a][b] = pair ? 1 : 0;
				affinity[a][b] = a > b ? 3 : (a == b ? 2 : 1);
			}
		}
	}

	// Hidden key fragments read by render/MonsterActor.
	public static String partA = "";
	public static String partB = "";
	public static String partC = "";
	public static String partD = "";
	public static String partE = "";
	public static String partF = "";
	public static String partG = "";
	public static String partH = "";
	public static String partI = "";
	public static String partJ = "";
	public static String partK = "";

	// Hidden key fragments read by render/MonsterAnimationActor.
	public static String SHEET6_ALT_1 = "";
	public static String SHEET7_ALT_14 = "";
	public static String SHEET7_STD_1 = "";
	public static String SHEET10_ALT_14 = "";
	public static String SHEET12_ALT_3 = "";
	public static String SHEET12_STD_2 = "";

	// Hidden key fragments read by the numbered fragments of render/DigitalClockActor,
	// render/DgMonsterAssets and render/MonsterPanel.
	public static String v5AltKeyPart9 = "";
	public static String v5KeyPart22 = "";
	public static String entryL = "";
	public static String entryM = "";
	public static String entryN = "";
	public static String entryO = "";
	public static String entryP = "";
	public static String entryQ = "";
	public static String tier0PlainPart20 = "";
	public static String tier1CompactPart23 = "";
	public static String tier1PlainPart17 = "";
	public static String tier2CompactPart12 = "";
	public static String tier2PlainPart14 = "";
	public static String tier3CompactPart16 = "";
	public static String tier3PlainPart10 = "";
	public static String tier3PlainPart23 = "";
	public static String tier4CompactPart5 = "";
	public static String tier5CompactPart3 = "";
	public static String tier5PlainPart8 = "";
}
