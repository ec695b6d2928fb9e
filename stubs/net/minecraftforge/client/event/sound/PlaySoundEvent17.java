// Stand-in for Forge's sound event: the client plays result, and nothing when it is null.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.audio.ISound;

public class PlaySoundEvent17 extends Event
{
	public final String name;
	public final ISound sound;
	public ISound result;

	public PlaySoundEvent17(String name, ISound sound)
	{
		this.name = name;
		this.sound = sound;
		this.result = sound;
	}
}
