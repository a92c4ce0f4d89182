package unnamed;

/**
 * The data server's API (Retrofit). The sync calls are declared by the sync work.
 */
public interface PesApiService {
}
