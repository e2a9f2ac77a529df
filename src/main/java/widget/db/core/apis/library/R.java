package widget.db.core.apis.library;

public final class R  {

    private R() {

    }

}
