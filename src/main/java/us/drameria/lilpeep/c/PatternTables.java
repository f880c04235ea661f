/*
 * Holds fixed lookup tables that map an integer key to a list of sample names, chosen by a mode
 * number through patternsFor. Only mode 1 fills its table. That table puts each one-name list
 * under two keys 50 apart, the same spacing ScriptExporter uses when it writes a non-switch entry
 * at its time and again at time plus 50. Every call builds a new map, so each caller owns the map
 * it gets back, while the two keys of a pair share one list.
 */
package us.drameria.lilpeep.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatternTables {

    /**
     * Rebuilds the mode-1 table on each call: 31 lists, each holding exactly one name, put under
     * 62 distinct keys from 1250 to 36400, so no put overwrites an earlier one. Keys are not added
     * in ascending order and a HashMap keeps no order, so callers that need the keys in order must
     * sort them.
     */
    private static Map<Integer, List<String>> fallingDownPatterns() {

        Map<Integer, List<String>> patterns = new HashMap<>();

        // Both keys of a pair point to the same list instance, so adding to patterns.get(9600)
        // also changes what patterns.get(9650) returns.
        List<String> le_percu600 = new ArrayList<>();
        le_percu600.add("falling_down_rouge_1");
        // Only the exact keys are found: get(9600) and get(9650) return [falling_down_rouge_1],
        // while get(9625) returns null.
        patterns.put(9600, le_percu600);
        patterns.put(9650, le_percu600);

        List<String> le_percu2300 = new ArrayList<>();
        le_percu2300.add("falling_down_orange_2");
        patterns.put(32000, le_percu2300);
        patterns.put(32050, le_percu2300);

        List<String> le_percu300 = new ArrayList<>();
        le_percu300.add("falling_down_vert_2");
        patterns.put(31300, le_percu300);
        patterns.put(31350, le_percu300);

        List<String> le_percu1300 = new ArrayList<>();
        le_percu1300.add("falling_down_vert_centre");
        patterns.put(23750, le_percu1300);
        patterns.put(23800, le_percu1300);

        List<String> le_percu0 = new ArrayList<>();
        le_percu0.add("falling_down_orange_3");
        patterns.put(26950, le_percu0);
        patterns.put(27000, le_percu0);

        // Equal names are still held in separate lists per pair; only the two keys of one pair
        // share a list, so changing the 30600 list leaves the 23750 list untouched.
        List<String> le_percu7 = new ArrayList<>();
        le_percu7.add("falling_down_vert_centre");
        patterns.put(30600, le_percu7);
        patterns.put(30650, le_percu7);

        List<String> le_percu9 = new ArrayList<>();
        le_percu9.add("falling_down_vert_centre");
        patterns.put(13450, le_percu9);
        patterns.put(13500, le_percu9);

        List<String> le_percu3 = new ArrayList<>();
        le_percu3.add("falling_down_rouge_2");
        patterns.put(7500, le_percu3);
        patterns.put(7550, le_percu3);

        List<String> le_percu4 = new ArrayList<>();
        le_percu4.add("falling_down_vert_centre");
        patterns.put(21650, le_percu4);
        patterns.put(21700, le_percu4);

        List<String> le_percu5 = new ArrayList<>();
        le_percu5.add("falling_down_orange_3");
        patterns.put(34450, le_percu5);
        patterns.put(34500, le_percu5);

        List<String> le_percu6 = new ArrayList<>();
        le_percu6.add("falling_down_vert_3");
        patterns.put(28950, le_percu6);
        patterns.put(29000, le_percu6);

        List<String> le_percu8 = new ArrayList<>();
        le_percu8.add("falling_down_orange_1");
        patterns.put(29600, le_percu8);
        patterns.put(29650, le_percu8);

        List<String> le_percu10 = new ArrayList<>();
        le_percu10.add("falling_down_bleu_1");
        patterns.put(1250, le_percu10);
        patterns.put(1300, le_percu10);

        List<String> le_percu11 = new ArrayList<>();
        le_percu11.add("falling_down_bleu_2");
        patterns.put(14050, le_percu11);
        patterns.put(14100, le_percu11);

        List<String> le_percu12 = new ArrayList<>();
        le_percu12.add("falling_down_orange_3");
        patterns.put(20450, le_percu12);
        patterns.put(20500, le_percu12);

        List<String> le_percu13 = new ArrayList<>();
        le_percu13.add("falling_down_rouge_1");
        patterns.put(3300, le_percu13);
        patterns.put(3350, le_percu13);

        List<String> le_percu14 = new ArrayList<>();
        le_percu14.add("falling_down_vert_centre");
        patterns.put(19300, le_percu14);
        patterns.put(19350, le_percu14);

        List<String> le_percu15 = new ArrayList<>();
        le_percu15.add("falling_down_rouge_3");
        patterns.put(5350, le_percu15);
        patterns.put(5400, le_percu15);

        List<String> le_percu16 = new ArrayList<>();
        le_percu16.add("falling_down_vert_centre");
        patterns.put(28200, le_percu16);
        patterns.put(28250, le_percu16);

        List<String> le_percu17 = new ArrayList<>();
        le_percu17.add("falling_down_rouge_2");
        patterns.put(1450, le_percu17);
        patterns.put(1500, le_percu17);

        List<String> le_percu18 = new ArrayList<>();
        le_percu18.add("falling_down_rouge_3");
        patterns.put(11500, le_percu18);
        patterns.put(11550, le_percu18);

        List<String> le_percu19 = new ArrayList<>();
        le_percu19.add("falling_down_orange_1");
        patterns.put(22700, le_percu19);
        patterns.put(22750, le_percu19);

        List<String> le_percu20 = new ArrayList<>();
        le_percu20.add("falling_down_vert_centre");
        patterns.put(25900, le_percu20);
        patterns.put(25950, le_percu20);

        List<String> le_percu21 = new ArrayList<>();
        le_percu21.add("falling_down_vert_centre");
        patterns.put(16750, le_percu21);
        patterns.put(16800, le_percu21);

        List<String> le_percu22 = new ArrayList<>();
        le_percu22.add("falling_down_orange_2");
        patterns.put(24750, le_percu22);
        patterns.put(24800, le_percu22);

        List<String> le_percu23 = new ArrayList<>();
        le_percu23.add("falling_down_orange_2");
        patterns.put(18100, le_percu23);
        patterns.put(18150, le_percu23);

        List<String> le_percu24 = new ArrayList<>();
        le_percu24.add("falling_down_vert_centre");
        patterns.put(32950, le_percu24);
        patterns.put(33000, le_percu24);

        List<String> le_percu25 = new ArrayList<>();
        le_percu25.add("falling_down_vert_1");
        patterns.put(33850, le_percu25);
        patterns.put(33900, le_percu25);

        List<String> le_percu26 = new ArrayList<>();
        le_percu26.add("falling_down_vert_centre");
        patterns.put(35450, le_percu26);
        patterns.put(35500, le_percu26);

        List<String> le_percu27 = new ArrayList<>();
        le_percu27.add("falling_down_orange_1");
        patterns.put(15550, le_percu27);
        patterns.put(15600, le_percu27);

        List<String> le_percu28 = new ArrayList<>();
        le_percu28.add("falling_down_orange_3");
        patterns.put(36350, le_percu28);
        patterns.put(36400, le_percu28);

        // The map is not cached, so each patternsFor(1) call builds all 62 entries again and hands
        // back a mutable map that no other caller sees.
        return patterns;
    }

    /**
     * Returns the table for mode 1; modes 2 and 3 yield empty maps, and any other mode gets the
     * empty map created below. The result is never null, so callers can call get or isEmpty
     * directly, and an absent key reads as null.
     */
    public static Map<Integer, List<String>> patternsFor(int mode) {

        // Kept only when mode is not 1, 2 or 3; otherwise it is replaced by the builder's own new
        // map.
        Map<Integer, List<String>> patternsTable = new HashMap<>();

        if (mode == 1) {
            patternsTable = fallingDownPatterns();
        } else if (mode == 2) {
            patternsTable = modeTwoPatterns();
        } else if (mode == 3) {
            patternsTable = modeThreePatterns();
        }

        return patternsTable;
    }

    /**
     * Returns a new empty map, so patternsFor(2) behaves like an unknown mode.
     */
    private static Map<Integer, List<String>> modeTwoPatterns() {

        Map<Integer, List<String>> patterns = new HashMap<>();

        return patterns;
    }

    /**
     * Returns a new empty map, the same result as mode 2.
     */
    private static Map<Integer, List<String>> modeThreePatterns() {

        Map<Integer, List<String>> patterns = new HashMap<>();

        return patterns;
    }
}
