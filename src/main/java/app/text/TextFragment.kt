package app.text

import androidx.fragment.app.Fragment

/**
 * A fragment that holds a text loaded from the server: CallbackDispatcher (kind 15) puts each
 * non-null result into loadedText.
 */
class TextFragment : Fragment() {
    var loadedText: String? = null
}
