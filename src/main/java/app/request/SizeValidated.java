/*
 * Hook for checking that a request's upload files fit its size limit.
 */
package app.request;

public interface SizeValidated {
    /**
     * 验证上传文件大小
     */
    void validateFileSize();
}
