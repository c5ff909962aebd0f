// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface Level {
    Entity getEntity(int id);
}
