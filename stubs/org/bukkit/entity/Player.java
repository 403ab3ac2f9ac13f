// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.permissions.Permission;

public class Player
{
	private final List<String> permissions;
	public List<String> messages = new ArrayList<String>();

	public Player(String... permissions)
	{
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Checks only the listed names; Bukkit also falls back to the permission's default.
	 */
	public boolean hasPermission(Permission permission)
	{
		return permissions.contains(permission.getName());
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}
}
