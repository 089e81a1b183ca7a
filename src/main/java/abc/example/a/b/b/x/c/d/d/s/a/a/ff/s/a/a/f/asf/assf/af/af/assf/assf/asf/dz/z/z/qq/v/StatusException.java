/*
 * Checked exception that carries an int status code with its message; the code is set once, at
 * construction.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public final class StatusException extends Exception {
	
	public final int code;
	public StatusException(int code,String message) {
		super(message);
		this.code=code;
	}
}
