// Stand-in for the host.
package net.minecraftforge.network;

import java.util.function.Consumer;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId;

    /**
     * The server makes its menu from the provider; the client builds its own through the menu
     * type from the extra data, and shows the screen registered for that type.
     */
    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        int id = ++nextContainerId;
        AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
        player.containerMenu = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        Minecraft minecraft = Minecraft.getInstance();
        AbstractContainerMenu clientMenu = menu.getType().create(id, minecraft.player.getInventory(), extraData);
        minecraft.setScreen(MenuScreens.create(menu.getType(), clientMenu, minecraft.player.getInventory(), provider.getDisplayName()));
    }
}
