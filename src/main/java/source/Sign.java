package source;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.permissions.Permission;

public class Sign implements Listener 
{

	@EventHandler(priority=EventPriority.HIGHEST)
	public void onSignChange(SignChangeEvent event) 
	{
		Player player = event.getPlayer();
		// The full tag must be tested first, because any text containing "[MobArena]" also
		// contains "[MobArena".
		if (event.getLine(0).contains("[MobArena]"))
		{
			if (player.hasPermission(new Permission("mobarena.signs.mob.create")))
			{
			event.setLine(0, ChatColor.RED + "[MobArena]");
			player.sendMessage(ChatColor.BLUE + "[MobArena] Created");
			}			
			else {player.sendMessage(ChatColor.RED + "Insufficient Permissions");
			// "[INVALID]" no longer contains "[MobArena]", so Actions will ignore this sign.
			event.setLine(0, ChatColor.RED + "[INVALID]");}
				}
		
		
		else if (event.getLine(0).contains("[MobArena"))
		{
			player.sendMessage(ChatColor.RED + "Insufficient Permissions");
			event.setLine(0, ChatColor.RED + "[INVALID]");
			}
	
	}


}
