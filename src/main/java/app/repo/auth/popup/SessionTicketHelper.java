package app.repo.auth.popup;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SessionTicketHelper {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
