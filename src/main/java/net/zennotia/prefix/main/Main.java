/*
 * Starts the plugin: prints a console banner, writes the config file with its default values,
 * reads forty-one strings from it into public statics, and only then registers the join and chat
 * listeners that read those statics. Each rank number 1 to 20 has a tab string, used as a
 * scoreboard team prefix, and a chat string, put in front of the player name. Colour-code
 * translation happens once here, so the listeners use the strings as they are.
 */
package net.zennotia.prefix.main;

import net.zennotia.prefix.listeners.ChatListener;
import net.zennotia.prefix.listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Filled once in onEnable and shared with both listeners through static access; they stay null
	 * until onEnable runs, so the listeners are registered only after every field is assigned.
	 */
	public static String ONETAB;
	public static String ONECHAT;
	public static String TWOTAB;
	public static String TWOCHAT;
	public static String THREETAB;
	public static String THREECHAT;
	public static String FOURTAB;
	public static String FOURCHAT;
	public static String FIVETAB;
	public static String FIVECHAT;
	public static String SIXTAB;
	public static String SIXCHAT;
	public static String SEVENTAB;
	public static String SEVENCHAT;
	public static String EIGHTTAB;
	public static String EIGHTCHAT;
	public static String NINETAB;
	public static String NINECHAT;
	public static String TENTAB;
	public static String TENCHAT;
	public static String ELEVENTAB;
	public static String ELEVENCHAT;
	public static String TWELVETAB;
	public static String TWELVECHAT;
	public static String THIRTEENTAB;
	public static String THIRTEENCHAT;
	public static String FOURTEENTAB;
	public static String FOURTEENCHAT;
	public static String FIFTEENTAB;
	public static String FIFTEENCHAT;
	public static String SIXTEENTAB;
	public static String SIXTEENCHAT;
	public static String SEVENTEENTAB;
	public static String SEVENTEENCHAT;
	public static String EIGHTEENTAB;
	public static String EIGHTEENCHAT;
	public static String NINETEENTAB;
	public static String NINETEENCHAT;
	public static String TWENTYTAB;
	public static String TWENTYCHAT;
	/**
	 * Text placed between the display name and the message in every chat line, as the format in
	 * ChatListener shows.
	 */
	public static String CHATCHARACTER;
	
	public void onEnable(){
		
		// The console sender renders these ChatColor codes; the banner has no effect on how the
		// plugin behaves.
		getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "----------------------------------------");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "PluginName: PrefixManager");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "PluginAuthor: ExampleAuthor");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "AuthorContact: Discord: ExampleAuthor");
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "You are not allowed to claim");
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "that Plugin as yours!");
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "You are not allowed to sell");
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "this Plugin!");
		getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "----------------------------------------");
		
		// Runs first so the defaults are copied into the loaded config before any of the reads
		// below.
		loadConfig();
		// translateAlternateColorCodes turns each '&' followed by a valid colour or format code
		// into the section-sign form the client renders, e.g. "&cAdmin" becomes "§cAdmin"; an '&'
		// before any other character is left alone. A missing path makes getString return null,
		// which the translation rejects with an exception, so every one of these forty-one keys
		// must exist or onEnable stops before the listeners are registered.
		ONETAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank1.tabprefix"));
		ONECHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank1.chatprefix"));
		// Keys follow Config.Ranks.RankN.tabprefix and Config.Ranks.RankN.chatprefix for N from 1
		// to 20; the number in the path matches the pm.rankN permission and the team of the same
		// number in JoinListener.
		TWOTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank2.tabprefix"));
		TWOCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank2.chatprefix"));
		THREETAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank3.tabprefix"));
		THREECHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank3.chatprefix"));
		FOURTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank4.tabprefix"));
		FOURCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank4.chatprefix"));
		FIVETAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank5.tabprefix"));
		FIVECHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank5.chatprefix"));
		SIXTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank6.tabprefix"));
		SIXCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank6.chatprefix"));
		SEVENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank7.tabprefix"));
		SEVENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank7.chatprefix"));
		EIGHTTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank8.tabprefix"));
		EIGHTCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank8.chatprefix"));
		NINETAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank9.tabprefix"));
		NINECHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank9.chatprefix"));
		TENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank10.tabprefix"));
		TENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank10.chatprefix"));
		ELEVENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank11.tabprefix"));
		ELEVENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank11.chatprefix"));
		TWELVETAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank12.tabprefix"));
		TWELVECHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank12.chatprefix"));
		THIRTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank13.tabprefix"));
		THIRTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank13.chatprefix"));
		FOURTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank14.tabprefix"));
		FOURTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank14.chatprefix"));
		FIFTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank15.tabprefix"));
		FIFTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank15.chatprefix"));
		SIXTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank16.tabprefix"));
		SIXTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank16.chatprefix"));
		SEVENTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank17.tabprefix"));
		SEVENTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank17.chatprefix"));
		EIGHTEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank18.tabprefix"));
		EIGHTEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank18.chatprefix"));
		NINETEENTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank19.tabprefix"));
		NINETEENCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank19.chatprefix"));
		TWENTYTAB = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank20.tabprefix"));
		TWENTYCHAT = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Ranks.Rank20.chatprefix"));
		// Read from a separate Config.Chat.Options section rather than under Ranks, and shared by
		// all ranks.
		CHATCHARACTER = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Chat.Options.character"));
		// Registered last so that neither listener can fire before all statics above are set; this
		// new JoinListener instance owns its own scoreboard field.
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
	}
	public void onDisable(){
		
	}
	
	/**
	 * copyDefaults(true) makes default values count as set in the loaded config, so saveConfig
	 * writes them into the config file; keys already present in the file keep their values.
	 */
	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
