/*
 * Rebuilds the rank display each time someone joins: a fresh board gets twenty teams whose
 * prefixes come from Main's static tab strings. Every online player is then placed in the first
 * team whose permission they hold and gets a chat display name from Main's matching chat string.
 * Main must have filled those statics in onEnable before this listener runs, which its
 * registration order ensures. The display name set here is what ChatListener puts in front of each
 * chat line, and this code picks up permission changes at the next join.
 */
package net.zennotia.prefix.listeners;

import net.zennotia.prefix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * On each join, builds a new scoreboard with twenty rank teams, sorts every online player into
 * one, and hands the board to every online player.
 */
public class JoinListener implements Listener {

	/**
	 * Holds only the board built by the most recent join; each join replaces it, and nothing in
	 * this class reads it after the method returns.
	 */
	Scoreboard sb;
	
	@EventHandler
	public void handlePlayerJoin(PlayerJoinEvent e){
		
		// Every online player receives this board, so players who joined earlier see later ones
		// with their rank prefixes too. A fresh board per join also keeps registerNewTeam from
		// failing on names already registered.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// Zero-padded numbers keep the names in rank order when compared as strings: "0002Ranktwo"
		// sorts before "0010Rankten", whereas an unpadded "2" and "10" would compare the other
		// way. The tab list orders players by team name, so rank 1 is listed first.
		Team Rank1 = sb.registerNewTeam("0001Rankone");
		Team Rank2 = sb.registerNewTeam("0002Ranktwo");
		Team Rank3 = sb.registerNewTeam("0003Rankthree");
		Team Rank4 = sb.registerNewTeam("0004Rankfour");
		Team Rank5 = sb.registerNewTeam("0005Rankfive");
		Team Rank6 = sb.registerNewTeam("0006Ranksix");
		Team Rank7 = sb.registerNewTeam("0007Rankseven");
		Team Rank8 = sb.registerNewTeam("0008Rankeight");
		Team Rank9 = sb.registerNewTeam("0009Ranknine");
		Team Rank10 = sb.registerNewTeam("0010Rankten");
		Team Rank11 = sb.registerNewTeam("0011Rankeleven");
		Team Rank12 = sb.registerNewTeam("0012Ranktwelve");
		Team Rank13 = sb.registerNewTeam("0013Rankthirt");
		Team Rank14 = sb.registerNewTeam("0014Rankfourt");
		Team Rank15 = sb.registerNewTeam("0015Rankfift");
		Team Rank16 = sb.registerNewTeam("0016Ranksixt");
		Team Rank17 = sb.registerNewTeam("0017Ranksevent");
		Team Rank18 = sb.registerNewTeam("0018Ranket");
		Team Rank19 = sb.registerNewTeam("0019Ranknt");
		Team Rank20 = sb.registerNewTeam("0020Ranktwenty");
		
		// Each team prefix is drawn before every member's name in the tab list; the strings
		// already carry colour codes translated in Main.
		Rank1.setPrefix(Main.ONETAB);
		Rank2.setPrefix(Main.TWOTAB);
		Rank3.setPrefix(Main.THREETAB);
		Rank4.setPrefix(Main.FOURTAB);
		Rank5.setPrefix(Main.FIVETAB);
		Rank6.setPrefix(Main.SIXTAB);
		Rank7.setPrefix(Main.SEVENTAB);
		Rank8.setPrefix(Main.EIGHTTAB);
		Rank9.setPrefix(Main.NINETAB);
		Rank10.setPrefix(Main.TENTAB);
		Rank11.setPrefix(Main.ELEVENTAB);
		Rank12.setPrefix(Main.TWELVETAB);
		Rank13.setPrefix(Main.THIRTEENTAB);
		Rank14.setPrefix(Main.FOURTEENTAB);
		Rank15.setPrefix(Main.FIFTEENTAB);
		Rank16.setPrefix(Main.SIXTEENTAB);
		Rank17.setPrefix(Main.SEVENTEENTAB);
		Rank18.setPrefix(Main.EIGHTEENTAB);
		Rank19.setPrefix(Main.NINETEENTAB);
		Rank20.setPrefix(Main.TWENTYTAB);
		
		// The chain is first-match: a player holding both pm.rank3 and pm.rank7 lands in Rank3
		// only, since the else-if stops at the first granted permission. A player holding none of
		// the twenty joins no team and keeps whatever display name was set before.
		for(Player all : Bukkit.getOnlinePlayers())
		{
			if(all.hasPermission("pm.rank1"))
			{
				Rank1.addPlayer(all);
				// Built from getName rather than the current display name, so repeated joins
				// replace the prefix instead of stacking it: name "abc" with prefix "[A] " gives
				// "[A] abc" on every join, never "[A] [A] abc".
				all.setDisplayName(Main.ONECHAT + all.getName());
			} else if (all.hasPermission("pm.rank2"))
			{
				Rank2.addPlayer(all);
				all.setDisplayName(Main.TWOCHAT + all.getName());
			} else if (all.hasPermission("pm.rank3"))
			{
				Rank3.addPlayer(all);
				all.setDisplayName(Main.THREECHAT + all.getName());
			} else if (all.hasPermission("pm.rank4"))
			{
				Rank4.addPlayer(all);
				all.setDisplayName(Main.FOURCHAT + all.getName());
			} else if (all.hasPermission("pm.rank5"))
			{
				Rank5.addPlayer(all);
				all.setDisplayName(Main.FIVECHAT + all.getName());
			} else if (all.hasPermission("pm.rank6"))
			{
				Rank6.addPlayer(all);
				all.setDisplayName(Main.SIXCHAT + all.getName());
			} else if (all.hasPermission("pm.rank7"))
			{
				Rank7.addPlayer(all);
				all.setDisplayName(Main.SEVENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank8"))
			{
				Rank8.addPlayer(all);
				all.setDisplayName(Main.EIGHTCHAT + all.getName());
			} else if (all.hasPermission("pm.rank9"))
			{
				Rank9.addPlayer(all);
				all.setDisplayName(Main.NINECHAT + all.getName());
			} else if (all.hasPermission("pm.rank10"))
			{
				Rank10.addPlayer(all);
				all.setDisplayName(Main.TENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank11"))
			{
				Rank11.addPlayer(all);
				all.setDisplayName(Main.ELEVENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank12"))
			{
				Rank12.addPlayer(all);
				all.setDisplayName(Main.TWELVECHAT + all.getName());
			} else if (all.hasPermission("pm.rank13"))
			{
				Rank13.addPlayer(all);
				all.setDisplayName(Main.THIRTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank14"))
			{
				Rank14.addPlayer(all);
				all.setDisplayName(Main.FOURTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank15"))
			{
				Rank15.addPlayer(all);
				all.setDisplayName(Main.FIFTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank16"))
			{
				Rank16.addPlayer(all);
				all.setDisplayName(Main.SIXTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank17"))
			{
				Rank17.addPlayer(all);
				all.setDisplayName(Main.SEVENTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank18"))
			{
				Rank18.addPlayer(all);
				all.setDisplayName(Main.EIGHTEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank19"))
			{
				Rank19.addPlayer(all);
				all.setDisplayName(Main.NINETEENCHAT + all.getName());
			} else if (all.hasPermission("pm.rank20"))
			{
				Rank20.addPlayer(all);
				all.setDisplayName(Main.TWENTYCHAT + all.getName());
			}
		}
		// Set after all teams are filled, so each player first sees the board with its members
		// already in place.
		for(Player all : Bukkit.getOnlinePlayers())
		{
			all.setScoreboard(sb);
		}
	}
}
