// Substituto da Fabric API: guarda os ouvintes do fim de cada tick do cliente.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.client.MinecraftClient;

public class ClientTickEvents extends ArrayList<Consumer<MinecraftClient>> {

    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

    public void register(Consumer<MinecraftClient> ouvinte) {
        add(ouvinte);
    }
}
