// Stand-in for the host.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Block states by position (air where nothing was set), entities by id, scheduled block ticks,
 * and a record of the level events, neighbour updates and sounds, which a run can read back.
 */
public class Level {
    public final boolean f_46443_;
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<BlockPos> neighbourUpdates = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long gameTime;

    /**
     * Takes only the client-side flag; Minecraft's Level is abstract and its constructor also
     * takes level data, a dimension and more.
     */
    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Sets the state, then calls the new block's placement hook with the state it replaced. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (old == null) old = Blocks.f_50016_.m_49966_();
        if (!old.equals(state)) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void m_6289_(BlockPos pos, Block block) {
        neighbourUpdates.add(pos);
    }

    /**
     * Only the sound is recorded and the position is ignored; Minecraft's Level.playSound also
     * takes a player, sound source, volume and pitch, and plays at the position.
     */
    public void playSound(SoundEvent sound, BlockPos pos) {
        sounds.add(sound);
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_142049_(), entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity.m_142049_()); }

    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && box.intersects(entity.m_142469_()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends LivingEntity> T m_45982_(List<? extends T> candidates, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : candidates) {
            double dx = candidate.m_20185_() - x, dy = candidate.m_20186_() - y, dz = candidate.m_20189_() - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if (distance < best && conditions.test(source, candidate)) {
                nearest = candidate;
                best = distance;
            }
        }
        return nearest;
    }

    /** One game tick: due block ticks run, then every entity ticks. */
    public void tick() {
        gameTime++;
        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            if (tick.due() > gameTime) continue;
            scheduledTicks.remove(tick);
            BlockState state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) tick.block().tick(state, this, tick.pos());
        }
        for (Entity entity : List.copyOf(entities.values())) entity.m_8119_();
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }
}
