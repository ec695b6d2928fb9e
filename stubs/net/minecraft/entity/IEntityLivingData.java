// Stand-in for Minecraft's IEntityLivingData: data handed on from one spawned mob to the next.
package net.minecraft.entity;

public interface IEntityLivingData {}
