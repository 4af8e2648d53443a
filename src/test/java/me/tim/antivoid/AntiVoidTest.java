package me.tim.antivoid;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class AntiVoidTest {
    private static String run(String... args) throws Exception {
        var console = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Restores stdout even if main throws.
        try { Bukkit.main(args); } finally { System.setOut(console); }
        return out.toString();
    }

    @Test
    public void refusedCommandKeepsDefaultsAndOnlyNextFallIsSoft() throws Exception {
        // No fourth argument means no permission, so the command is refused.
        var out = run("1", "2", "3");
        assertFalse(out.contains("Coordinates"));
        assertTrue(out.matches("(?s).*teleported\nHealth 20.0\nVOID.*name=world\\], x=5.0, y=65.0, z=72.0.*cancelled true.*cancelled false.*"));
    }

    @Test
    public void commandSetsBlockPlayerStandsOn() throws Exception {
        assertTrue(run("12.7", "64", "-0.3", "antivoid.setlocationtp").matches("(?s).*set!.*VOID.*x=12.0, y=64.0, z=-1.0.*"));
    }
}
