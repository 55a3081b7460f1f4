/*
 * Drives the two tame-menu screens as a player would. The owner uses the taming wand on a tamed
 * mob, the screen is read from Minecraft, and its widgets are pressed or typed into by index. The
 * tests then check entity values, the text the screen draws, and that another player's presses
 * change nothing.
 */
package com.fendarix.revoted.client.screens;

import static com.fendarix.revoted.LoadedMod.hold;
import static com.fendarix.revoted.LoadedMod.spawn;
import static org.junit.jupiter.api.Assertions.*;

import com.fendarix.revoted.LoadedMod;
import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.containers.CopperGolemContainer;
import com.fendarix.revoted.entities.*;
import com.fendarix.revoted.registries.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.*;

class MenusTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer owner = LoadedMod.player(level, 3.5, 1, 0.5);
    private final Minecraft minecraft = Minecraft.getInstance();

    @BeforeAll
    static void loadMod() {
        LoadedMod.load();
    }

    @BeforeEach
    void playAsTheOwner() {
        // Reset before each test, because a test swaps in another player to check ownership.
        minecraft.player = owner;
    }

    private List<String> shown() {
        // Cleared first so that only the strings from this one draw are returned. The null pose
        // stack is passed straight to the screen.
        minecraft.font.drawn.clear();
        minecraft.screen.m_6305_(null, 0, 0, 0);
        return minecraft.font.drawn;
    }

    /**
     * The index is the order the screen made its widgets in: on the golem screen, 0 to 5 are the
     * delay buttons, 6 to 8 the X, Y and Z fields, and 9 is Set.
     */
    private void press(int widget) {
        ((Button) minecraft.screen.children().get(widget)).onPress();
    }

    private void type(int widget, String value) {
        ((EditBox) minecraft.screen.children().get(widget)).setValue(value);
    }

    @Test
    void theWandOpensTheGolemScreenWhoseButtonsSetTheDelayAndTheButtonPosition() {
        CopperGolemEntity golem = spawn(ModEntityTypes.COPPER_GOLEM, level, 0.5, 1, 0.5);
        golem.m_21828_(owner);
        hold(owner, ModItems.TAMING_WAND.get());
        golem.m_6071_(owner, InteractionHand.MAIN_HAND);
        CopperGolemScreen screen = assertInstanceOf(CopperGolemScreen.class, minecraft.screen);
        assertSame(golem, screen.getMenu().entity);
        assertSame(golem, ((CopperGolemContainer) owner.containerMenu).entity);

        // Widget 4 is the +20 button, so ending at 80 means the delay started at 60. Widget 2 is
        // -1200, which would give -1120 but stops at 0.
        press(4);
        assertEquals(80, golem.getPushButtonDelay());
        press(2);
        assertEquals(0, golem.getPushButtonDelay(), "never below 0");
        type(6, "3");
        type(7, "4");
        type(8, "5");
        // The first Set sends 3, 4 and 5. The second cannot parse "five" and sends nothing, so the
        // position stays.
        press(9);
        type(8, "five");
        press(9);
        assertEquals(new BlockPos(3, 4, 5), golem.getButtonPosition(), "a field that is not a number sends nothing");
        assertTrue(shown().containsAll(List.of("Copper Golem", "Push delay: 0 ticks", "Button: 3 4 5")));
        // A new player at the same spot takes the client's player role, while the open screen
        // still points at the golem.
        minecraft.player = LoadedMod.player(level, 3.5, 1, 0.5);
        press(4);
        assertEquals(0, golem.getPushButtonDelay(), "only the owner's messages count");

        // At x 3.5 the owner is 3 blocks from the golem at x 0.5; at x 9.5 the gap is 9.
        assertTrue(owner.containerMenu.m_6875_(owner));
        owner.setPos(9.5, 1, 0.5);
        assertFalse(owner.containerMenu.m_6875_(owner), "more than 8 blocks away");
        owner.setPos(3.5, 1, 0.5);
        golem.m_21153_(0);
        assertFalse(owner.containerMenu.m_6875_(owner), "dead");
    }

    @Test
    void theWandOpensTheGlareScreenWhoseButtonsKeepLuminosityWithin0To15() {
        GlareEntity glare = spawn(ModEntityTypes.GLARE, level, 0.5, 1, 0.5);
        glare.m_21828_(owner);
        hold(owner, ModItems.TAMING_WAND.get());
        glare.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertInstanceOf(GlareScreen.class, minecraft.screen);
        // Widget 1 is + and widget 0 is -, so after these two presses the value is 14.
        press(1);
        assertEquals(15, glare.getLuminosity());
        press(0);
        assertTrue(shown().containsAll(List.of("Glare", "Luminosity: 14")));
        minecraft.player = LoadedMod.player(level, 3.5, 1, 0.5);
        press(0);
        assertEquals(14, glare.getLuminosity(), "only the owner's messages count");
    }

    @Test
    void theChannelTakesOnlyItsOwnProtocolVersion() {
        // The match is on the exact string, so both "1.0.1" and "1.0" are refused.
        assertTrue(Revoted.PACKET_HANDLER.acceptsClientVersion("1.0.0") && Revoted.PACKET_HANDLER.acceptsServerVersion("1.0.0"));
        assertFalse(Revoted.PACKET_HANDLER.acceptsClientVersion("1.0.1") || Revoted.PACKET_HANDLER.acceptsServerVersion("1.0"));
    }
}
