/*
 * Checks the pattern table returned for each index and that every Preference's key equals its enum
 * name.
 */
package us.drameria.lilpeep.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import us.drameria.lilpeep.d.Preference;

public class PatternTablesTest {

    @Test
    public void eachSampleSharesOneListAtTwoKeys() {
        Map<Integer, List<String>> patterns = PatternTables.patternsFor(1);
        assertEquals(List.of("falling_down_rouge_1"), patterns.get(9600));
        // The two keys return the same list object, not two equal copies.
        assertSame(patterns.get(9600), patterns.get(9650));
        // Indexes 2 and 4 have no patterns.
        assertTrue(PatternTables.patternsFor(2).isEmpty());
        assertTrue(PatternTables.patternsFor(4).isEmpty());
    }

    @Test
    public void preferenceKeysAreTheirNames() {
        for (Preference preference : Preference.values()) {
            assertEquals(preference.name(), preference.getKey());
        }
    }
}
