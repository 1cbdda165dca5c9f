// Stand-in for the dedicated server's console, written from this mod's callers; not the real server.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.class_12279;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/**
 * Lists the registered rules with their values, then takes {@code gamerule <id>} and
 * {@code gamerule <id> <true|false>} lines on standard input.
 */
public final class Main {
    public static void main(String[] args) throws IOException {
        class_1928 rules = new class_3218().method_64395();
        for (class_12279<?> rule : class_12279.REGISTRY.values()) {
            System.out.println(rule.id + " = " + rules.method_76185(rule));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            // Any command but gamerule is rejected, unlike the real console, which runs all
            // commands.
            if (!words[0].equals("gamerule") || words.length < 2 || words.length > 3) {
                System.out.println("Unknown or incomplete command: " + line.trim());
                continue;
            }
            @SuppressWarnings("unchecked")
            class_12279<Boolean> rule = (class_12279<Boolean>) class_12279.REGISTRY.get(class_2960.method_60654(words[1]));
            if (rule == null) {
                System.out.println("Unknown game rule: " + words[1]);
            } else if (words.length == 2) {
                System.out.println("Game rule " + rule.id + " is currently set to: " + rules.method_76185(rule));
            } else if (words[2].equals("true") || words[2].equals("false")) {
                rules.set(rule, Boolean.parseBoolean(words[2]));
                System.out.println("Game rule " + rule.id + " is now set to: " + words[2]);
            } else {
                System.out.println("Invalid boolean, expected 'true' or 'false' but found '" + words[2] + "'");
            }
        }
    }
}
