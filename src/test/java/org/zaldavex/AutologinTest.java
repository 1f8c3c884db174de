/*
 * Runs the stub client for five player names and checks the captured standard output: each entry
 * whose file holds a password, including Ana's second entry, sends one login.
 */
package org.zaldavex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.MinecraftClient;
import org.junit.Test;

public class AutologinTest {

    @Test
    public void logaUmaVezPorEntrada() throws Exception {
        Path pasta = Files.createDirectories(Path.of("../../autologin"));
        // Surrounding spaces and the newline are expected to be trimmed to s3nha; empty Bia and
        // missing Caio each expect a not-found message.
        Files.writeString(pasta.resolve("Ana.txt"), " s3nha \n");
        Files.writeString(pasta.resolve("Bia.txt"), "");
        Files.deleteIfExists(pasta.resolve("Caio.txt"));
        // A directory named Davi.txt is expected to print nothing.
        Files.createDirectories(pasta.resolve("Davi.txt"));
        var console = System.out;
        var saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida));
        MinecraftClient.main(new String[] {"Ana", "Bia", "Caio", "Davi", "Ana"});
        System.setOut(console);
        String login = "/login s3nha\n[AutoLoginMod] Comando de login enviado para Ana!\n";
        String nenhum = "[AutoLoginMod] Nenhum arquivo de senha encontrado para ";
        assertEquals(login + nenhum + "Bia.\n" + nenhum + "Caio.\n" + login, saida.toString());
    }
}
