package app.repo.auth.popup;

/** Receiver of a guard request's result (see ResultNotifier). */
public interface ResultCallback {
}
