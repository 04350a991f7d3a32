package app.payment;

/**
 * Marks the account centre that the payment module applies paid info to (it is cast to the account
 * centre there).
 */
public interface AccountProvider {
}
