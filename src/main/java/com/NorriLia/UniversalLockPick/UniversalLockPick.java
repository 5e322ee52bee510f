/*
 * Plugin entry point: on enable it sets up the shared utility state and then registers the
 * interact listener at Monitor priority.
 */
package com.NorriLia.UniversalLockPick;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public class UniversalLockPick extends JavaPlugin
{
    private ULPplayerListener pl = new ULPplayerListener();

    public void onDisable() {
        //This is where logic goes that is to be executed onDisable
    }

    public void onEnable() {
        //This is where we load our configuration file.
        try
        {
            //Initialize ULPutility and register the player listener.
            ULPutility.Initialize(getServer().getPluginManager());
            // Registration comes after Initialize, so if Initialize throws, the listener is never
            // registered and the plugin does nothing.
            getServer().getPluginManager().registerEvent(Event.Type.PLAYER_INTERACT, pl, Event.Priority.Monitor, this);
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }

    }

}
