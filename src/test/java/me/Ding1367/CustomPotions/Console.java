package me.Ding1367.CustomPotions;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import standin.StandInServer;

/** The stand-in server as the start command runs it, with typed actions and what they print. */
class Console {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    final StandInServer standIn;

    Console(Path pluginsFolder) throws ReflectiveOperationException {
        standIn = new StandInServer(pluginsFolder.toFile(), new PrintStream(printed, true, StandardCharsets.UTF_8));
    }

    /** Types the lines and returns what they printed. */
    String type(String... lines) {
        printed.reset();
        for (String line : lines) {
            standIn.run(line);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    Player player(String name) { return Bukkit.getPlayer(name); }
}
