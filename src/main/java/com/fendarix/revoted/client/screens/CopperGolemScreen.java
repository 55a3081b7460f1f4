/*
 * Client screen for the copper golem menu, with six delay buttons, three coordinate fields and a
 * Set button. Each press becomes a CopperGolemButtonMessage sent to the server. Nothing is changed
 * locally. The two text lines are read from the menu's entity each time they are drawn, so they
 * show whatever values that entity holds.
 */
package com.fendarix.revoted.client.screens;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.containers.CopperGolemContainer;
import com.fendarix.revoted.messages.CopperGolemButtonMessage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows the golem's push delay and button position. Buttons 0 to 5 change the delay, button 6
 * sets the button position from the three fields.
 */
public class CopperGolemScreen extends AbstractContainerScreen<CopperGolemContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(Revoted.MODID, "textures/gui/copper_golem.png");
    /**
     * The index in this array is the button id that is sent. Ids 0 to 2 lower the delay and ids 3
     * to 5 raise it by the same three steps.
     */
    private static final int[] DELAY_CHANGES = {-1, -20, -1200, 1, 20, 1200};
    private EditBox buttonX;
    private EditBox buttonY;
    private EditBox buttonZ;

    public CopperGolemScreen(CopperGolemContainer container, Inventory inventory, Component title) {
        super(container, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Buttons are laid out three per row. For i = 4 the column is 4 % 3 = 1 and the row is 4 /
        // 3 = 1, so the button sits 62 right and 66 down and reads "+20". Negative steps get no
        // plus, only their own minus sign.
        for (int i = 0; i < DELAY_CHANGES.length; i++) {
            // A copy of the loop index, because the lambda can only capture an effectively final
            // variable.
            int buttonID = i;
            this.m_142416_(new Button(this.f_97735_ + 8 + (i % 3) * 54, this.f_97736_ + 44 + (i / 3) * 22, 52, 20,
                    new TextComponent((DELAY_CHANGES[i] > 0 ? "+" : "") + DELAY_CHANGES[i]), button -> this.send(buttonID, 0, 0, 0)));
        }
        this.buttonX = this.m_142416_(new EditBox(this.f_96547_, this.f_97735_ + 8, this.f_97736_ + 100, 40, 20, new TextComponent("X")));
        this.buttonY = this.m_142416_(new EditBox(this.f_96547_, this.f_97735_ + 52, this.f_97736_ + 100, 40, 20, new TextComponent("Y")));
        this.buttonZ = this.m_142416_(new EditBox(this.f_96547_, this.f_97735_ + 96, this.f_97736_ + 100, 40, 20, new TextComponent("Z")));
        this.m_142416_(new Button(this.f_97735_ + 140, this.f_97736_ + 100, 28, 20, new TextComponent("Set"), button -> {
            // Integer.parseInt throws on an empty or non-numeric field, so all three fields must
            // parse before id 6 is sent.
            try {
                this.send(6, Integer.parseInt(this.buttonX.m_94155_()), Integer.parseInt(this.buttonY.m_94155_()), Integer.parseInt(this.buttonZ.m_94155_()));
            } catch (NumberFormatException e) {
                // A field that is not a whole number sends nothing.
            }
        }));
    }

    /**
     * The delay buttons pass zeros for x, y and z. The message also carries the value of m_142049_
     * on the menu's entity.
     */
    private void send(int buttonID, int x, int y, int z) {
        Revoted.PACKET_HANDLER.sendToServer(new CopperGolemButtonMessage(buttonID, x, y, z, this.f_97732_.entity.m_142049_()));
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // The texture goes into shader slot 0 before the draw, because the draw call uses the
        // texture bound there.
        RenderSystem.setShaderTexture(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        super.m_7027_(poseStack, mouseX, mouseY);
        // Read on every call, so the lines show what the entity holds at that moment.
        BlockPos buttonPosition = this.f_97732_.entity.getButtonPosition();
        this.f_96547_.m_92883_(poseStack, "Push delay: " + this.f_97732_.entity.getPushButtonDelay() + " ticks", 8, 20, 0x404040);
        this.f_96547_.m_92883_(poseStack, "Button: " + buttonPosition.m_123341_() + " " + buttonPosition.m_123342_() + " " + buttonPosition.m_123343_(), 8, 30, 0x404040);
    }
}
