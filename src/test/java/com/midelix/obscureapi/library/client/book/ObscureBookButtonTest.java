/*
 * Tests ObscureBookButton's hit area, click handling and frame cycling on a 20 by 20 button at 10,
 * 10 that varies only in shape and frame count.
 */
package com.midelix.obscureapi.library.client.book;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class ObscureBookButtonTest {
    /**
     * JUnit builds a new instance for each test method, so this press log starts empty in each
     * test.
     */
    private final List<Button> pressed = new ArrayList<>();

    // 20×20 at 10, 10.
    private ObscureBookButton button(String shape, int frames) {
        return new ObscureBookButton(10, 10, 20, 20, 0, 0, 20, new ResourceLocation("obscure_api:tab"), 200, 200, pressed::add,
                Button.f_93716_, TextComponent.f_131282_, shape, 0, 0, frames, 1F);
    }

    @Test
    void hitAreaFollowsTheShapeAndTheTickOffsets() {
        final ObscureBookButton common = button("common", 0);
        // The offsets move the box to x 15 to 35 and y 5 to 25. 15 hits while 14.9 and 35 miss, so
        // right edges are exclusive.
        common.widgetTick(5, -5);
        assertEquals(List.of(false, true, true, false), List.of(common.m_5953_(14.9, 5), common.m_5953_(15, 5), common.m_5953_(34.9, 24.9), common.m_5953_(35, 24)));
        final ObscureBookButton rhombus = button("rhombus", 0);
        assertEquals(List.of(true, false), List.of(rhombus.m_5953_(25.9, 24.9), rhombus.m_5953_(25, 25)));
        final ObscureBookButton unknown = button("square", 0);
        // A shape the button does not know neither hits nor clicks.
        assertFalse(unknown.m_5953_(20, 20) || unknown.m_6375_(20, 20, 0));
        assertTrue(common.m_6375_(15, 5, 0));
        assertEquals(List.of(common), pressed);
    }

    @Test
    void animatedButtonCyclesItsFrames() {
        final ObscureBookButton button = button("common", 4);
        String frames = button.finalLocation.m_135815_();
        // Frame names count from 1, and four ticks over four frames wrap back to tab1.
        for (int i = 0; i < 4; i++) {
            button.widgetTick(0, 0);
            frames += " " + button.finalLocation.m_135815_();
        }
        assertEquals("tab1.png tab2.png tab3.png tab4.png tab1.png", frames);
    }
}
