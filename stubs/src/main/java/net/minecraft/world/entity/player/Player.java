// Stand-in for the host.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /**
     * Starts null; the game starts it at the player's inventory menu.
     */
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public static class Abilities {
        public boolean f_35937_;
    }
}
