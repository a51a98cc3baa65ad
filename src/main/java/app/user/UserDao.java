/*
 * Stores one user row and reads the first user once or as LiveData.
 */
package app.user;

import androidx.lifecycle.LiveData;

import com.brilarel.model.User;

public interface UserDao {

	public void insert(User user);

	public void update(User user);

	public LiveData<User> observeFirstUser();

	public User getFirstUser();
}
