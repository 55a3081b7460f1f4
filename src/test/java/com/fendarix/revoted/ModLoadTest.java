/*
 * Checks the loader's report for what the mod registers with the host. It covers the main class,
 * the counts of blocks and items, and the named entities, menus, messages, renderers, screens and
 * spawn placement.
 */
package com.fendarix.revoted;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void theLoaderRegistersEverythingTheModGivesTheHost() {
        // Only the first line is checked by position; the rest are checked by count and by
        // membership.
        List<String> lines = LoadedMod.REPORT.lines().toList();
        assertEquals("mod revoted com.fendarix.revoted.Revoted", lines.get(0));
        assertEquals(3, lines.stream().filter(l -> l.startsWith("block revoted:")).count());
        assertEquals(8, lines.stream().filter(l -> l.startsWith("item revoted:")).count());
        // On failure the whole report is printed as the message, which shows what was registered
        // instead.
        assertTrue(lines.containsAll(List.of(
                "entity revoted:copper_golem with attributes",
                "entity revoted:glare with attributes",
                "menu revoted:copper_golem",
                "menu revoted:glare",
                "message 0 com.fendarix.revoted.messages.CopperGolemButtonMessage on revoted:revoted",
                "message 1 com.fendarix.revoted.messages.GlareButtonMessage on revoted:revoted",
                "renderer for revoted:copper_golem",
                "renderer for revoted:glare",
                "screen for revoted:copper_golem",
                "screen for revoted:glare",
                "spawn placement revoted:glare ON_GROUND MOTION_BLOCKING_NO_LEAVES")), LoadedMod.REPORT);
    }
}
