// Substituto do Fabric Loader: ponto de entrada dos mods do cliente.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
