/*
 * Runnable that, when run, passes its stored owner to TaskOwner.runTask.
 */
package unnamed;

public class DelegatingRunnable implements Runnable{
    public final TaskOwner owner;

    public DelegatingRunnable(TaskOwner owner){
        this.owner = owner;
    }

    @Override
    public void run(){
        TaskOwner.runTask(this.owner);
    }
}
