/*
 * Client screen for the glare menu. Two buttons send a GlareButtonMessage to the server with id 0
 * or 1 and the glare's id. The text line shows the luminosity, read from the menu's entity at each
 * draw. The screen changes no value itself.
 */
package com.fendarix.revoted.client.screens;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.containers.GlareContainer;
import com.fendarix.revoted.messages.GlareButtonMessage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows the glare's luminosity. Button 0 lowers it and button 1 raises it.
 */
public class GlareScreen extends AbstractContainerScreen<GlareContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(Revoted.MODID, "textures/gui/glare.png");

    public GlareScreen(GlareContainer container, Inventory inventory, Component title) {
        super(container, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The two buttons sit side by side at offsets 8 and 32, each 20 by 20. The id passed to
        // send decides whether luminosity goes down or up.
        this.m_142416_(new Button(this.f_97735_ + 8, this.f_97736_ + 40, 20, 20, new TextComponent("-"), button -> this.send(0)));
        this.m_142416_(new Button(this.f_97735_ + 32, this.f_97736_ + 40, 20, 20, new TextComponent("+"), button -> this.send(1)));
    }

    private void send(int buttonID) {
        Revoted.PACKET_HANDLER.sendToServer(new GlareButtonMessage(buttonID, this.f_97732_.entity.m_142049_()));
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // The texture is bound to slot 0 first, because the draw that follows uses whatever
        // texture is bound there.
        RenderSystem.setShaderTexture(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        super.m_7027_(poseStack, mouseX, mouseY);
        this.f_96547_.m_92883_(poseStack, "Luminosity: " + this.f_97732_.entity.getLuminosity(), 8, 20, 0x404040);
    }
}
