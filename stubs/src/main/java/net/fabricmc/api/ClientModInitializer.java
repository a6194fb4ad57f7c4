package net.fabricmc.api;

/** Stand-in for Fabric's client entrypoint type (not Fabric's code). */
public interface ClientModInitializer {

    void onInitializeClient();
}
