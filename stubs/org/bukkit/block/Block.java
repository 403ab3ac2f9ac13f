// Stand-in for the Bukkit API.
package org.bukkit.block;

public class Block
{
	private final int typeId;
	private final Sign sign;

	public Block(int typeId, Sign sign)
	{
		this.typeId = typeId;
		this.sign = sign;
	}

	public int getTypeId()
	{
		return typeId;
	}

	/**
	 * Returns the same Sign each call, where Bukkit returns a fresh snapshot.
	 */
	public Sign getState()
	{
		return sign;
	}
}
