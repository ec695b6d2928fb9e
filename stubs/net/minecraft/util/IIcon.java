// Stand-in for Minecraft's IIcon: a texture; no textures ship.
package net.minecraft.util;

public interface IIcon {}
