// Stand-in for Minecraft's class_1311 (mob category), written from this mod's callers; not the real class.
package net.minecraft;

public enum class_1311 {
    MONSTER(false, false),
    field_6294(true, true),
    field_6303(true, false),
    field_34447(true, false),
    field_30092(true, false),
    field_6300(true, false),
    field_24460(true, false);

    /** Stand-in attributes: spawned with the friendly (not the enemy) categories; spawned only on persistent ticks. */
    public final boolean friendly, persistent;

    class_1311(boolean friendly, boolean persistent) {
        this.friendly = friendly;
        this.persistent = persistent;
    }
}
