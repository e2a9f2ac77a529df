package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The invite page's poster actions, as the poster sheet (ModalSheetContent kind 0) calls them: save
 * to the gallery (SaveBitmapAction) and share (AppHelper.shareBitmap, through AvatarSaveCoroutine).
 */
class InviteViewModel : ViewModel() {
    fun savePoster(context: Context, bitmap: Bitmap, fileName: String) {
        viewModelScope.launch { SaveBitmapAction(context, bitmap, fileName).invoke(this) }
    }

    fun sharePoster(context: Context, bitmap: Bitmap) {
        viewModelScope.launch { AvatarSaveCoroutine(context, bitmap) }
    }
}
