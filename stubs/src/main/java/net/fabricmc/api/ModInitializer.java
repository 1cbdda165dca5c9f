// Stand-in for Fabric Loader's ModInitializer, written from this mod's callers; not the real interface.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
