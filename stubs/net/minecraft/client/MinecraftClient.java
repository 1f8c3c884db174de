// Substituto do cliente do Minecraft; o main faz o papel do Fabric Loader e do jogo.
package net.minecraft.client;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class MinecraftClient {

    public Jogador field_1724;
    private String servidor;

    public String method_1558() {
        return servidor;
    }

    public record Texto(String getString) {
    }

    public static class Jogador {
        /**
         * This stub prints each command to standard output with a leading slash, where a real game
         * client sends it to the server.
         */
        public final Rede field_3944 = comando -> System.out.println("/" + comando);
        private final Texto nome;

        Jogador(String nome) {
            this.nome = new Texto(nome);
        }

        public Texto method_5477() {
            return nome;
        }
    }

    public interface Rede {
        void method_45730(String comando);
    }

    public static void main(String[] jogadores) throws Exception {
        Scanner json = new Scanner(MinecraftClient.class.getResourceAsStream("/fabric.mod.json"));
        json.findWithinHorizon("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"", 0);
        Class<?> mod = Class.forName(json.match().group(1));
        ((ClientModInitializer) mod.getConstructor().newInstance()).onInitializeClient();

        MinecraftClient client = new MinecraftClient();
        for (String nome : jogadores) {
            Jogador jogador = new Jogador(nome);
            for (int i = 0; i < 40; i++) {
                client.tick("localhost", jogador);
                Thread.sleep(50);
            }
            client.tick(null, null);
        }
    }

    private void tick(String servidor, Jogador jogador) {
        this.servidor = servidor;
        field_1724 = jogador;
        ClientTickEvents.END_CLIENT_TICK.forEach(ouvinte -> ouvinte.accept(this));
    }
}
