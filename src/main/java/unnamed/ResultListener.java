package unnamed;

public interface ResultListener {
  /**
   * Called to process the passed result.
   */
  void onResult(ResultPayload result);
}
