// Stand-in for the Jivo chat SDK's PaginationRepository (how far back the chat history was paged;
// the SDK is not served).
package pagination

class PaginationRepository {

    private var loadedPages = 0

    fun reset() {
        loadedPages = 0
    }
}
