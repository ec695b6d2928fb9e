// Stand-in for Minecraft's AI task; there is no AI.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {}
