/*
 * On every end of client tick, reads a password from a per-username text file once per session
 * and, after a one-second delay on a separate thread, sends "login " plus that password through
 * field_1724.field_3944.method_45730. Three instance fields, shared between the tick callback and
 * that thread, gate the work: senhaVerificada stops repeated file reads and loginSentThisSession
 * stops further attempts. All three reset on any tick where method_1558() returns null.
 */
package org.zaldavex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Autologin implements ClientModInitializer {

    /**
     * Relative path, so it resolves against the process working directory, two levels up.
     */
    private static final String PASTA_AUTOLOGIN = "../../autologin";

    private boolean loginSentThisSession = false;
    private boolean senhaVerificada      = false;
    private String  password             = null;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            // Só tenta logar se estiver em servidor e mundo carregado
            if (
                client.method_1558() != null &&
                client.field_1724 != null &&
                !loginSentThisSession
            ) {

                String username = client.field_1724.method_5477().getString();

                // Verifica a senha
                if (!senhaVerificada) {
                    try {
                        password = lerSenha(username);
                    } catch (IOException e) {
                        System.err.println("[AutoLoginMod] Erro ao ler senha de " + username + ": " + e.getMessage());
                        // Marked as checked even on failure, so the read is not retried every tick
                        // until the reset.
                        senhaVerificada = true;
                        return;
                    }
                    senhaVerificada = true;

                    // lerSenha gives null for a missing file, and a whitespace-only file becomes
                    // an empty string after trim; both skip the login.
                    if (password == null || password.isEmpty()) {
                        System.out.println("[AutoLoginMod] Nenhum arquivo de senha encontrado para " + username + ".");
                        return;
                    }

                    // Envia o comando após um pequeno atraso
                    new Thread(() -> {
                        try {
                            // The delay runs off the tick thread, so ticks keep running while it
                            // waits.
                            Thread.sleep(1000);
                            if (client.field_1724 != null && client.method_1558() != null) {
                                client.field_1724.field_3944.method_45730("login " + password);
                                System.out.println("[AutoLoginMod] Comando de login enviado para " + username + "!");
                            }
                            // Set even when the re-check above fails, so no second attempt happens
                            // this session.
                            loginSentThisSession = true;
                        } catch (InterruptedException ignored) {}
                    }).start();
                }
            }

            // Reseta flags ao sair de um servidor
            if (client.method_1558() == null) {
                loginSentThisSession = false;
                senhaVerificada      = false;
                password             = null;
            }
        });
    }

    /**
     * Lê o arquivo "username.txt" na pasta autologin e retorna a senha. Retorna null se o arquivo não existir.
     */
    private String lerSenha(String username) throws IOException {
        Path file = Path.of(PASTA_AUTOLOGIN, username + ".txt");
        if (!Files.exists(file)) return null;
        // trim drops a trailing newline, which would otherwise end up inside the command.
        return Files.readString(file).trim();
    }
}
