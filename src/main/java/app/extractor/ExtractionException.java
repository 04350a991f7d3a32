/*
 * Unchecked exception for extraction failures that carries an integer error code beside the
 * message and optional cause.
 */
package app.extractor;

public final class ExtractionException extends RuntimeException {
   public final int errorCode;

   /**
    * The constructors without an errorCode argument set it to -1.
    */
   public ExtractionException(String message) {
      super(message);
      this.errorCode = -1;
   }

   public ExtractionException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }

   public ExtractionException(String message, Exception cause) {
      super(message, cause);
      this.errorCode = -1;
   }

   public ExtractionException(String message, Exception cause, int errorCode) {
      super(message, cause);
      this.errorCode = errorCode;
   }
}
