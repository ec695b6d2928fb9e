// Stand-in for Minecraft's ModelBase; nothing is drawn.
package net.minecraft.client.model;

public class ModelBase {}
