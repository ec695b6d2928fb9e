// Stand-in for Minecraft's ModelSkeleton, the game's skeleton body; nothing is drawn.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelBase {}
